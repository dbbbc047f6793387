/*
 * Emits a row holding a title and a switch, built through direct composer calls. invoke sets up
 * the row node, then emits the title with a weight modifier and subtitleStyle, then the switch
 * with checked, onCheckedChange and colors. It ends with p1.s(true).
 */
package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.theme.TextStylesKt
import Q.j2_2
import Q.y2_2
import U.s_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import z.j0_2

class WeightedRow : Function2<s_2, Int, Unit> {
    override fun invoke(p1: s_2, p2: Int) {
        // When the masked p2 bits equal 2 and p1.B() is true, nothing is emitted and only p1.Q()
        // runs.
        if ((p2 and 0xb) == 2 && p1.B()) {
            p1.Q()
        } else {
            // Row node: the title takes the remaining width, the switch follows it
            val rowModifier = androidx.compose.foundation.layout.d_2.d(g0.o_2.v, 1.0f)
            val verticalAlignment = g0.b_2.P
            val measurePolicy = j0_2.b(z.n_2.g, verticalAlignment, p1, 54)
            val compositeKeyHash = p1.P
            val localMap = p1.o()
            val materializedModifier = g0.a_2.d(p1, rowModifier)
            val nodeFactory = F0.j.b
            // If p1.a is not a U.e_2, U.d_2.M() runs and a NullPointerException ends the call
            // before any node work.
            if (p1.a !is U.e_2) {
                U.d_2.M()
                throw NullPointerException()
            }
            p1.a0()
            // p1.n receives the node factory only when p1.O is true; otherwise p1.j0() runs.
            if (p1.O) {
                p1.n(nodeFactory)
            } else {
                p1.j0()
            }
            U.d_2.Z(p1, measurePolicy, F0.j.g)
            U.d_2.Z(p1, localMap, F0.j.f)
            val setCompositeKeyHash = F0.j.j
            // The composite key hash is written when p1.O is true or when p1.L() differs from the
            // value read earlier from p1.P.
            if (p1.O || p1.L() != compositeKeyHash) {
                kotlin.jvm.internal.l_2.s(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
            }
            U.d_2.Z(p1, materializedModifier, F0.j.d)
            require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
            val textModifier = androidx.compose.foundation.layout.a_2.p(
                LayoutWeightElement(d8.b_2.n(1.0f, Float.MAX_VALUE), true),
                0.0f,
                0.0f,
                10,
                0.0f,
                11,
            )
            val style = TextStylesKt.subtitleStyle(p1)
            // The title and the switch must stay after the node setup and before p1.s(true), in
            // this order.
            y2_2.b(title, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, style, p1, 0, 48, 63484)
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false, colors, null, p1, 0)
            p1.s(true)
        }
    }
    constructor(title: String, checked: Boolean, onCheckedChange: Function1<Boolean, Unit>, colors: j2_2) {
        this.title = title
        this.checked = checked
        this.onCheckedChange = onCheckedChange
        this.colors = colors
    }
    val title: String
    val checked: Boolean
    val onCheckedChange: Function1<Boolean, Unit>
    val colors: j2_2
}
