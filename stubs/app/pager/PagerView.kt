// Stand-in: Compose foundation's ScrollingLogic (internal), with the members that its fling step
// (SettleAction) uses: the fling behaviour, the orientation and reverseIfNeeded (normalize).
package app.pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope

interface PagerView {
    val animator: FlingBehavior
    val orientation: Orientation
    fun normalize(value: Float): Float
}

/** FlingBehavior.performFling in the scroll scope that the fling step builds. */
suspend fun FlingBehavior.animate(scope: ScrollScope, initialVelocity: Float): Float =
    with(this) { scope.performFling(initialVelocity) }
