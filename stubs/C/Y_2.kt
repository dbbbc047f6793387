// Stand-in (no usable counterpart): minified name of
// androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope, a sealed library interface; only the
// calls the code makes: b = measure(index, constraints), T = layout(width, height, alignmentLines, placement).
package C

interface Y_2 {
    fun b(index: Int, constraints: Long): List<Any?>

    fun T(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): Any
}
