package app.pager

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref

/**
 * Settles a drag by animating it and writing the resulting delta into valueRef on one axis.
 */
class SettleAction(
    private val pager: PagerView,
    private val valueRef: Ref.LongRef,
    private val startValue: Long,
) {
    suspend fun settle(event: ScrollScope) {
        val handler = DragHandler(pager, event)
        val animator = this.pager.animator
        // Read before the animation suspends, and the final write builds on this snapshot, so
        // changes made to valueRef during the animation are overwritten.
        val current = valueRef.element
        val isHorizontal = pager.orientation == Orientation.Horizontal

        // 1. Determine the active dimension based on orientation.
        val startDim = if (isHorizontal) SizeUtils.width(startValue) else SizeUtils.height(startValue)

        // 2. Animate the drag; the result is normalized before it is stored.
        val accumulated = animator.animate(handler, pager.normalize(startDim))
        val delta = pager.normalize(accumulated)

        // 3. Map the delta onto the offset for the active axis (orientation is read again after the animation).
        valueRef.element = if (pager.orientation == Orientation.Horizontal) {
            // Horizontal: replace x, keep y
            SizeUtils.updateSize(current, 2, delta, 0f)
        } else {
            // Vertical: first value 0f is ignored (x kept), second replaces y
            SizeUtils.updateSize(current, 1, 0f, delta)
        }
    }
}
