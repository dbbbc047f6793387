/*
 * Lays out the palette as a row inside a box with constraints. The box, item side, list state and
 * density go to PaletteScrollCoroutine, which centers the selected color. PaletteItemsBuilder in
 * mode 1 then fills the row with tiles.
 */
package app.colorpicker

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import picker.ColorPickHandler
import g0.r_2 as Modifier
import n0.v_2 as Color
import app.ui.theme.Dimens

class PaletteBoxContent(
    val modifier: Modifier,
    val itemSide: Float,
    val listState: LazyListState,
    val colors: List<Color>,
    val selectedColor: Color?,
    val onColorSelected: ColorPickHandler,
) : (BoxWithConstraintsScope, U.s_2, Int) -> Unit {
    override fun invoke(
        box: BoxWithConstraintsScope,
        composer: U.s_2,
        changed: Int
    ) {
        // The box itself is checked only when the caller left bits 1 to 3 (mask 0xe) clear, and it
        // adds 4 when composer.h(box) is true and 2 when it is false. Otherwise changed is kept as
        // it is.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.h(box)) 4 else 2) else changed
        // Here only composer.Q() runs and no child is emitted. For example, changed 18 keeps dirty
        // at 18, and 18 and 0x5b is 18, so the result depends on composer.B().
        if ((dirty and 0x5b) == 18 && composer.B()) {
            composer.Q()
        } else {
            composer.W(-1686652229)
            val density = composer.m(G0.s0_2.f) as Density
            // scroll the row so the selected color is centered
            U.d_2.f(composer, Unit, PaletteScrollCoroutine(colors, selectedColor, box, itemSide, listState, density))
            composer.s(false)

            val updateModifier = androidx.compose.foundation.layout.d_2.e(modifier, itemSide)
            // This padding uses the same Dimens.edgePadding that PaletteScrollCoroutine adds back
            // into its scroll offset.
            val contentPadding = androidx.compose.foundation.layout.a_2.a(2f, Dimens.edgePadding)
            val arrangement = z.n_2.g(10f)
            // The trailing 1 picks the single-row branch, which matches the LazyListState passed
            // to the same call.
            val content = PaletteItemsBuilder(colors, selectedColor, onColorSelected, 1)
            M5.v0_2Statics.e(
                updateModifier, listState, contentPadding, false, arrangement, null, null, false,
                content, composer, 24960
            )
        }
    }
}
