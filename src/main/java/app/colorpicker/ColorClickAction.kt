package app.colorpicker

import n0.v_2 as Color
import picker.ColorPickHandler

/**
 * A palette tile's click (written from its callers in PaletteItemComposable; kind 0 the grid's
 * tile, kind 1 the row's): hands the tile's colour to onColorSelected.
 */
class ColorClickAction(
    val itemColor: Long,
    val selectedColor: Color?,
    val onColorSelected: ColorPickHandler,
    val kind: Int,
) : () -> Unit {
    override fun invoke() = onColorSelected.onColorPicked(itemColor)
}
