/*
 * Draws one palette tile for an index in one of two forms chosen by mode: 0 treats the scope as a
 * grid item, and any other value treats it as a list item. Both forms read colors[index].a. Both
 * remember a ColorClickAction built from that color, the selection and the handler, and pass it,
 * with a label string, as the tile's click action. The grid form emits the selection border and
 * the tile as plain siblings. The row form builds its own box and places the tile and then the
 * border inside it.
 */
package app.colorpicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Applier
import picker.ColorPickHandler
import n0.v_2 as Color
import app.ui.theme.AppTheme

class PaletteItemComposable(
    val colors: List<Color>,
    val selectedColor: Color?,
    val onColorSelected: ColorPickHandler,
    val mode: Int,
) : (Any?, Int, U.s_2, Int) -> Unit {
    override fun invoke(
        scope: Any?,
        index: Int,
        composer: U.s_2,
        changed: Int
    ) {
        when (mode) {
            0 -> {
                val gridScope = scope as LazyGridItemScope
                // dirty collects change bits. Bits 1 and 2 (mask 6) describe the scope and bits 4
                // and 5 (mask 0x30) describe the index, and each pair is filled only when the
                // caller left it zero: 4 or 32 when composer.h or composer.f is true, else 2 or
                // 16.
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.h(gridScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.f(index)) 32 else 16)
                }
                // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 means bits 1, 4 and 7 are set with
                // bit 0 clear. For example, changed 0 with both checks false gives 2 or 16, which
                // is 18, so the test fails and the tile is built.
                if ((dirty and 0x93) == 146 && composer.B()) {
                    composer.Q()
                } else {
                    // index has to be below colors.size, which is the item count the builder
                    // declares.
                    val itemColor = colors[index].a
                    composer.W(721938456)
                    composer.W(1962950534)
                    // isSelected comes from Color.c on the tile color and selectedColor, and it
                    // alone decides whether the border is emitted.
                    val isSelected = Color.c(itemColor, selectedColor)
                    val baseModifier = g0.o_2.v
                    // border marking the selected color
                    if (isSelected) {
                        // The border comes before the tile and as its own sibling, so, unlike in
                        // the row branch, the two share no parent box.
                        z.s_2.a(
                            androidx.compose.foundation.layout.a_2.d(
                                d2.c_2.f(baseModifier, 1f, AppTheme.colors(composer).selectionBorder, H.e_2.a),
                                1.0f, false
                            ), composer, 0
                        )
                    }
                    composer.s(false)
                    // The tile and the border use the same shape, H.e_2.a. Only the tile gets the
                    // 4f inset and the fill with itemColor.
                    val tileModifier = androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.a_2.b(
                            d8.a_2.t(androidx.compose.foundation.layout.a_2.l(baseModifier, 4f), H.e_2.a),
                            itemColor, n0.L_2.a
                        ), 1.0f, false
                    )
                    composer.W(1962972301)
                    // The non-short-circuit or runs all three checks, so each input is recorded
                    // even when an earlier one has already reported a change.
                    val inputsChanged = composer.g(itemColor) or composer.h(selectedColor) or composer.h(onColorSelected)
                    // the click action is remembered until one of its inputs changes
                    var onClick = composer.L()
                    // A new action is built and stored when any input changed or when the slot
                    // holds U.m_2.a. Otherwise the stored action is reused.
                    if (inputsChanged || onClick == U.m_2.a) {
                        // The final 0 tells ColorClickAction it comes from the grid branch, while
                        // the row branch passes 1.
                        onClick = ColorClickAction(itemColor, selectedColor, onColorSelected, 0)
                        composer.g0(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    composer.s(false)
                    // The label "Color palette button" sets grid tiles apart from the row's "Color
                    // palette row item".
                    z.s_2.a(
                        androidx.compose.foundation.a_2.e(tileModifier, false, "Color palette button", clickAction, 5),
                        composer, 0
                    )
                    // This matches the outer composer.W(721938456), and the two inner W calls were
                    // each closed by their own s(false) earlier. Any added W needs the same
                    // pairing.
                    composer.s(false)
                }
            }
            else -> {
                // Flags and the skip test work exactly as in the grid branch, only with
                // LazyItemScope.
                val itemScope = scope as LazyItemScope
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.h(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.f(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.B()) {
                    composer.Q()
                } else {
                    val itemColor = colors[index].a
                    composer.W(2114415468)
                    val baseModifier = g0.o_2.v
                    val shape = H.e_2.a
                    val clipped = d8.a_2.t(baseModifier, shape)
                    composer.W(622400480)
                    // As in the grid branch, or evaluates all three checks.
                    val inputsChanged = composer.g(itemColor) or composer.h(selectedColor) or composer.h(onColorSelected)
                    // the click action is remembered until one of its inputs changes
                    var onClick = composer.L()
                    if (inputsChanged || onClick == U.m_2.a) {
                        // The trailing 1 marks the row branch for ColorClickAction.
                        val action = ColorClickAction(itemColor, selectedColor, onColorSelected, 1)
                        composer.g0(action)
                        onClick = action
                    }
                    val clickAction = onClick as Function0<*>
                    composer.s(false)
                    val itemModifier = androidx.compose.foundation.a_2.e(clipped, false, "Color palette row item", clickAction, 5)

                    // box holding the tile and, when selected, its border on top
                    val measurePolicy = z.s_2.e(g0.b_2.J, false)
                    // keyHash, the local map and the materialized modifier are read before the box
                    // starts. They are then written into it through U.d_2.Z and F0.j.j.
                    val keyHash = composer.P
                    val localMap = composer.o()
                    val materialized = g0.a_2.d(composer, itemModifier)
                    val constructor = F0.j.b
                    // composer.a must be an Applier. If it is not, U.d_2.M() runs and a
                    // NullPointerException is thrown, so nothing below runs.
                    if (composer.a !is Applier) {
                        U.d_2.M()
                        throw NullPointerException()
                    }
                    composer.a0()
                    // When composer.O is true, the constructor F0.j.b goes to composer.n;
                    // otherwise composer.j0() runs instead.
                    if (composer.O) {
                        composer.n(constructor)
                    } else {
                        composer.j0()
                    }
                    U.d_2.Z(composer, measurePolicy, F0.j.g)
                    U.d_2.Z(composer, localMap, F0.j.f)
                    val setKeyHash = F0.j.j
                    // keyHash is written only when composer.O is true or composer.L() returns a
                    // different value, so an unchanged hash is not written again.
                    if (composer.O || composer.L() != keyHash) {
                        kotlin.jvm.internal.l_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    U.d_2.Z(composer, materialized, F0.j.d)

                    // The tile is emitted before the border, and the on-top placement named above
                    // rests on this order.
                    z.s_2.a(
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.a_2.b(
                                d8.a_2.t(androidx.compose.foundation.layout.a_2.l(baseModifier, 4f), shape),
                                itemColor, n0.L_2.a
                            ), 1.0f, false
                        ), composer, 0
                    )
                    composer.W(576700952)
                    // Here the selection test runs after the tile and inside its own W(576700952)
                    // group.
                    if (Color.c(itemColor, selectedColor)) {
                        z.s_2.a(
                            androidx.compose.foundation.layout.a_2.d(
                                d2.c_2.f(baseModifier, 1f, AppTheme.colors(composer).selectionBorder, shape),
                                1.0f, false
                            ), composer, 0
                        )
                    }
                    // The three s calls end, innermost first, the W(576700952) group, the box
                    // begun at a0, and the W(2114415468) group. The W(622400480) group was already
                    // ended after the click action.
                    composer.s(false)
                    composer.s(true)
                    composer.s(false)
                }
            }
        }
    }
}
