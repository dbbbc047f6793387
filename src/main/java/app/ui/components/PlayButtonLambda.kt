/*
 * Captures the arguments of one UiUtils.PlayButton call and draws that play button again on each
 * invoke. On each draw, size is converted to dp and the Long color to a Color.
 */
package app.ui.components

import U.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import playback.ClickAction
import app.ui.support.UiUtils

class PlayButtonLambda(
    val modifier: Modifier,
    val size: Float,
    val imageVector: ImageVector,
    val enabled: Boolean,
    val color: Long,
    onClick: ClickAction,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    val contentDescription: String = "play button"
    /**
     * The ClickAction is kept under the function type. Because this field is set only from the
     * constructor's ClickAction, the cast back in invoke always succeeds.
     */
    val onClick: () -> Unit = onClick

    override fun invoke(p1: Composer, p2: Int) {
        // Replays PlayButton with the captured values.
        p1.call {
            UiUtils.PlayButton(
                modifier,
                size.dp,
                imageVector,
                enabled,
                Color(color.toULong()),
                onClick as ClickAction
            )
        }
    }
}
