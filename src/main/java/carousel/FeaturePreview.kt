package carousel

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.media.VideoPlayer
import app.newfeature.CORNER_RADIUS
import app.ui.theme.AppTheme
import newfeature.NewFeature

/**
 * A page of the "what's new" pager (the readable form of PagerImageItem's feature pages): the
 * current page plays the feature's video; the other pages show an empty framed placeholder.
 */
@Composable
fun FeaturePreview(feature: NewFeature, pagerState: PagerState, page: Int) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        val uri = Uri.parse("android.resource://" + LocalContext.current.packageName + "/" + feature.videoResourceId)
        val shape = RoundedCornerShape(CORNER_RADIUS)
        val frame = Modifier.aspectRatio(feature.aspectRatio).border(1.dp, AppTheme.colors.border, shape).clip(shape)
        if (pagerState.currentPage == page) {
            VideoPlayer(uri = uri, looping = true, modifier = frame.fillMaxSize())
        } else {
            Box(frame)
        }
    }
}
