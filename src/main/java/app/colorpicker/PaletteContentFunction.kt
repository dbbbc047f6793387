/*
 * Picks what to render for a palette by mode. Mode 0 calls ChoreographyScreens.ColorPicker, and
 * any other value calls colorGrid with the same modifier, colors, selection and handler.
 */
package app.colorpicker

import app.choreography.ui3.ChoreographyScreens
import g0.r_2 as Modifier
import n0.v_2 as Color
import obnerel.ui.support.colorGrid
import picker.ColorPickHandler

/**
 * Mode 0 renders ChoreographyScreens.ColorPicker. Other modes render colorGrid (the row).
 */
class PaletteContentFunction(
    val modifier: Modifier,
    val colors: List<Color>,
    val selectedColor: Color?,
    val onColorSelected: ColorPickHandler,
    val changedFlags: Int,
    val mode: Int,
) : (U.s_2, Int) -> Unit {
    override fun invoke(composer: U.s_2, changed: Int) {
        when (mode) {
            0 -> {
                // Bit 0 is forced on in the stored changedFlags before they go through U.d_2.d0.
                // The incoming changed argument is never read.
                val flags = U.d_2.d0(changedFlags or 0b1)
                ChoreographyScreens.ColorPicker(modifier, colors, selectedColor, onColorSelected, composer, flags)
            }
            else -> {
                val flags = U.d_2.d0(changedFlags or 0b1)
                colorGrid(modifier, colors, selectedColor, onColorSelected, composer, flags)
            }
        }
    }
}
