// Stand-in (no usable counterpart): minified name of
// androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult (internal
// constructor); keeps the values it is built from.
package D

/**
 * Unlike the library class, this holds its fields only and implements neither MeasureResult nor
 * LazyStaggeredGridLayoutInfo.
 */
class n_2(
    @JvmField val firstVisibleItemIndices: IntArray,
    @JvmField val firstVisibleItemScrollOffsets: IntArray,
    @JvmField val consumedScroll: Float,
    @JvmField val measureResult: Any,
    @JvmField val canScrollForward: Boolean,
    @JvmField val isVertical: Boolean,
    @JvmField val remeasureNeeded: Boolean,
    @JvmField val slots: k.Slots,
    @JvmField val spanProvider: Any?,
    @JvmField val density: C.Y_2,
    @JvmField val totalItemsCount: Int,
    @JvmField val visibleItemsInfo: List<q_2>,
    @JvmField val viewportSize: Long,
    @JvmField val viewportStartOffset: Int,
    @JvmField val viewportEndOffset: Int,
    @JvmField val beforeContentPadding: Int,
    @JvmField val afterContentPadding: Int,
    @JvmField val mainAxisItemSpacing: Int,
)
