package J7

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The player screen's overlays (AnimatedVisibility contents): a = the playing indicator in portrait
 * layout, b = the same in landscape layout.
 */
object PlayingIndicatorOverlays {
    @JvmField
    val a: Function3<*, *, *, *> = (@Composable { _: AnimatedVisibilityScope -> PlayingIndicator() }) as Function3<*, *, *, *>

    @JvmField
    val b: Function3<*, *, *, *> = (@Composable { _: AnimatedVisibilityScope -> PlayingIndicator() }) as Function3<*, *, *, *>

    @Composable
    private fun PlayingIndicator() {
        Icon(Icons.Filled.PlayArrow, contentDescription = null, modifier = Modifier.padding(12.dp))
    }
}
