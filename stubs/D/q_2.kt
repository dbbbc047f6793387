// Stand-in (no usable counterpart): minified name of
// androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem (internal to the
// library): a = index, e = lane, f = span, l = isVisible, n = main-axis size with spacing;
// m = position(mainAxis, crossAxis, mainAxisLayoutSize), n(size) = updateMainAxisLayoutSize.
package D

class q_2(
    @JvmField val a: Int,
    @JvmField val e: Int,
    @JvmField val f: Int,
    @JvmField val n: Int,
) {
    @JvmField
    var l: Boolean = true

    @JvmField
    var mainAxisOffset: Int = 0

    @JvmField
    var crossAxisOffset: Int = 0

    @JvmField
    var mainAxisLayoutSize: Int = 0

    fun m(mainAxis: Int, crossAxis: Int, layoutSize: Int) {
        mainAxisOffset = mainAxis
        crossAxisOffset = crossAxis
        mainAxisLayoutSize = layoutSize
    }

    fun n(layoutSize: Int) {
        mainAxisLayoutSize = layoutSize
    }
}
