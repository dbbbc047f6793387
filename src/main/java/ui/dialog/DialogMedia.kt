package ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * A dialog header showing resource [mediaRes] full width at [aspectRatio] (width / height), e.g.
 * the feature intro's illustration.
 */
class DialogMedia(
    val mediaRes: Int,
    val aspectRatio: Float,
    override val hideOnCompactWidth: Boolean,
) : DialogHeader {
    @Composable
    override fun Content(modifier: Modifier) {
        Image(
            painter = painterResource(mediaRes),
            contentDescription = null,
            modifier = modifier.fillMaxWidth().aspectRatio(aspectRatio),
            contentScale = ContentScale.Crop,
        )
    }
}
