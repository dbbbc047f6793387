// Stand-in: the scroll scope that ScrollingLogic's fling step hands the fling behaviour: a scroll by
// some pixels goes to the scroll block's scope in the pager's direction (normalize), and the
// consumed pixels come back the same way.
package app.pager

import androidx.compose.foundation.gestures.ScrollScope

class DragHandler(private val pager: PagerView, private val event: ScrollScope) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = pager.normalize(event.scrollBy(pager.normalize(pixels)))
}
