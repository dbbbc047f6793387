package app.colorpicker

import A.LazyListScope
import B.LazyGridScope
import choreography.callbacks.DancerSetupCallback
import n0.Color

/**
 * Mode 0 fills a LazyGridScope and any other mode a LazyListScope. The scope passed in must match
 * the mode, or the cast throws ClassCastException.
 */
class PaletteItemsBuilder(
    val colors: List<Color>,
    val selectedColor: Color,
    val onColorSelected: (Color) -> Unit,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (mode) {
            0 -> {
                // grid of color tiles
                val gridScope = scope as LazyGridScope
                val size = colors.size
                val itemParams = D0.Z_2(8, colors)
                val itemContent = PaletteItemComposable(colors, selectedColor, onColorSelected, 0)
                gridScope.p(size, null, itemParams, c0.o_2(699646206, itemContent, true))
            }
            else -> {
                // single row of color tiles
                val listScope = scope as LazyListScope
                val size = colors.size
                val contentType = D0.Z_2(9, colors)
                // The row path casts the callback, so onColorSelected must also implement
                // DancerSetupCallback.
                val itemContent = PaletteItemComposable(colors, selectedColor, onColorSelected as DancerSetupCallback, 1)
                listScope.items(size, null, contentType, c0.o_2(-632812321, itemContent, true))
            }
        }
    }
}
