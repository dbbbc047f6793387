/*
 * Stores doubleDivider's arguments so that a recomposing scope can call it again with the same
 * modifier and color.
 */
package dividers

import obnerel.ui.support.doubleDivider

/** Re-runs doubleDivider(modifier, color) when its scope recomposes. */
class DoubleDividerRestart(
    val modifier: g0.r_2,
    val color: Long,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        // The flags passed on are changed with its lowest bit forced on.
        doubleDivider(modifier, color, composer as U.s_2, U.d_2.d0(changed or 1))
    }
}
