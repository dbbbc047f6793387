/*
 * Fills a lazy grid or list with one entry per color, chosen by mode: 0 uses the scope as
 * LazyGridScope, and any other value uses it as LazyListScope. In both cases each entry is a
 * PaletteItemComposable with the same mode, wrapped by c0.o_2 under a fixed key. The colors also
 * go into D0.Z_2 with 8 or 9.
 */
package app.colorpicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import B.p
import picker.ColorPickHandler
import n0.v_2 as Color

class PaletteItemsBuilder(
    val colors: List<Color>,
    val selectedColor: Color?,
    val onColorSelected: ColorPickHandler,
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
                val itemContent = PaletteItemComposable(colors, selectedColor, onColorSelected, 1)
                // This unchecked cast assumes the result of c0.o_2 can be called as a
                // LazyItemScope item lambda taking an index.
                @Suppress("UNCHECKED_CAST")
                listScope.items(size, null, contentType, c0.o_2(-632812321, itemContent, true) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
    }
}
