/*
 * Holds the arguments for one ComposeUiHelpers.IconBox call and replays them whenever it is
 * invoked as a two-argument function, passing along the s_2 it receives and a value derived from
 * flags.
 */
package app.ui

import app.coroutine2.ComposeUiHelpers
import kotlin.jvm.functions.Function2
import U.d_2
import U.s_2

class ContentWrapper : Function2<s_2, Int, Unit> {
    override fun invoke(p1: s_2, p2: Int) {
        val changed = d_2.d0(flags or 1)
        // content is declared as Function2<*, *, *>, but the constructor only accepts c0.o_2, so
        // this cast holds. The Int argument p2 is not used.
        ComposeUiHelpers.IconBox(modifier, alignment, horizontalPadding, verticalPadding, content as c0.o_2, p1, changed)
    }
    constructor(
        modifier: g0.r_2,
        alignment: g0.c_2,
        horizontalPadding: Float,
        verticalPadding: Float,
        content: c0.o_2,
        flags: Int,
    ) {
        this.modifier = modifier
        this.alignment = alignment
        this.horizontalPadding = horizontalPadding
        this.verticalPadding = verticalPadding
        this.content = content
        this.flags = flags
    }
    val modifier: g0.r_2
    val alignment: g0.c_2
    val horizontalPadding: Float
    val verticalPadding: Float
    val content: Function2<*, *, *>
    val flags: Int
}
