/*
 * Stores the arguments for one of two composables and calls that composable when invoked. The
 * seven-argument constructor sets variant 0 for SwitchRowKt.SwitchRow, and the six-argument one
 * sets variant 1 for ViewUtils.HomeTab. The Any fields change meaning with the variant, so the
 * unchecked casts in invoke hold only when each object is built through the matching constructor.
 */
package app.ui

import app.ui.rows.SwitchRowKt
import app.ui.screens.ViewUtils
import Q.j2_2
import U.d_2
import U.s_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import z.m0_2

class OptionContent : Function2<s_2, Int, Unit> {
    /* the variant is used to choose which one to call */
    val variant: Int

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: s_2, p2: Int) {
        when (variant) {
            // In this variant, value goes through d_2.d0 and flags is passed as is. The HomeTab
            // branch does the opposite.
            0 -> SwitchRowKt.SwitchRow(modifier, text, checked, scopeOrColors as j2_2, descriptionOrCallback as Function1<Boolean, Unit>, p1, d_2.d0(value or 1), flags)
            else -> ViewUtils.HomeTab(modifier, value, text, descriptionOrCallback as String, checked, p1, d_2.d0(flags or 1))
        }
    }

    val scopeOrColors: Any
    val modifier: g0.r_2
    val value: Int
    val text: String
    val descriptionOrCallback: Any
    val checked: Boolean
    val flags: Int

    constructor(modifier: g0.r_2, value: Int, text: String, description: String, checked: Boolean, flags: Int) {
        variant = 1
        scopeOrColors = m0_2.a
        this.modifier = modifier
        this.value = value
        this.text = text
        descriptionOrCallback = description
        this.checked = checked
        this.flags = flags
    }

    constructor(modifier: g0.r_2, text: String, checked: Boolean, colors: j2_2, onCheckedChange: Function1<Boolean, Unit>, value: Int, flags: Int) {
        variant = 0
        this.modifier = modifier
        this.text = text
        this.checked = checked
        scopeOrColors = colors
        descriptionOrCallback = onCheckedChange
        this.value = value
        this.flags = flags
    }
}
