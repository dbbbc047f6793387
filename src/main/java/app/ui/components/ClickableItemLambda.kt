/*
 * Captures the arguments of one UiUtils.PlayControlButton call and draws that button again with
 * them on each invoke. The size is kept as a Float and converted to dp only when drawn.
 */
package app.ui.components

import U.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.support.UiUtils

class ClickableItemLambda(
    val modifier: Modifier,
    val size: Float,
    val index: Int,
    val contentDescription: String,
    val enabled: Boolean,
    val color: Long,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Replays PlayControlButton with the captured values; index is the icon's drawable id.
        p1.call {
            // A stored size of 24f reaches PlayControlButton as 24.dp, and the color Long is
            // rebuilt into a Color at the same time.
            UiUtils.PlayControlButton(
                modifier,
                size.dp,
                index,
                contentDescription,
                enabled,
                Color(color.toULong()),
                onClick
            )
        }
    }
}
