package app.colorpicker

import choreography.callbacks.DancerSetupCallback
import app.choreography.ui3.ChoreographyScreens
import g0.Modifier
import n0.Color
import support.ColorPalette

/**
 * Mode 0 renders ChoreographyScreens.ColorPicker. Other modes render ColorPaletteRow, whose cast
 * needs onColorSelected to be a DancerSetupCallback.
 */
class PaletteContentFunction(
    val modifier: Modifier,
    val colors: List<Color>,
    val selectedColor: Color,
    val onColorSelected: (Color) -> Unit,
    val changedFlags: Int,
    val mode: Int,
) : (U.s_2, Int) -> Unit {
    override fun invoke(composer: U.s_2, changed: Int) {
        when (mode) {
            0 -> {
                // Bit 0 of the flags passed down is always set.
                val flags = U.d_2.d0(changedFlags or 0b1)
                ChoreographyScreens.ColorPicker(modifier, colors, selectedColor, onColorSelected, composer, flags)
            }
            else -> {
                val flags = U.d_2.d0(changedFlags or 0b1)
                val onRowColorSelected = onColorSelected as DancerSetupCallback
                ColorPalette.ColorPaletteRow(modifier, colors, selectedColor, onRowColorSelected, composer, flags)
            }
        }
    }
}
