package palette

import obnerel.ui.support.colorGrid
import picker.ColorPickHandler

/** Restart lambdas merged into one class; kind 1 re-runs colorGrid when its scope recomposes. */
class ColorGridRestart(
    val modifier: g0.r_2,
    val colors: List<*>,
    val selectedColor: n0.v_2?,
    val pickHandler: ColorPickHandler,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        colorGrid(modifier, colors, selectedColor, pickHandler, composer as U.s_2, U.d_2.d0(changed or 1))
    }
}
