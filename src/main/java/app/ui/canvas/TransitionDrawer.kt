package app.ui.canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Paints a transition block on the timeline (kind 9): a thin line across the middle of the block,
 * the move from one formation to the next.
 */
class TransitionDrawer(private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            drawLine(
                Color.Gray.copy(alpha = 0.5f),
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
                strokeWidth = 2f,
            )
        }
    }
}
