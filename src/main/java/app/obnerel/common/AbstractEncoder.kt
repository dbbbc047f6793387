package app.obnerel.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.bodySmallStyle
import app.util.packFloats

/** Layout helpers of the stage controls. */
object AbstractEncoder {
    /**
     * The offset (packed x/y floats, as app.player.GridPlacer takes it) between the root and the
     * onboarding overlay that the stage controls report their bounds to. The overlay covers the
     * root, so the offset is zero.
     */
    @Composable
    fun rememberPixelDistance(): Long = packFloats(0f, 0f)

    /**
     * A dancer's entry in the dancer list: a dot in the dancer's [color], then the name, on one
     * line, inside [contentPadding].
     */
    @Composable
    fun DancerLabel(modifier: Modifier, contentPadding: PaddingValues, color: Color, text: String) {
        Row(
            modifier = modifier.fillMaxWidth().padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.size(20.dp).background(color, CircleShape))
            Spacer(modifier = Modifier.width(10.dp))
            Text(text = text, style = bodySmallStyle(), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
