// Stand-in (library internal): androidx.compose.material.ripple.AndroidRippleNode as
// FlowCollectorAdapter kind 3 uses it: M = the host view, N = its ripple container (created on
// the first press), O = the current ripple view, G = bounded, Q = size, R = radius, K = colour
// state (value.a), L = ripple alpha state (value.d), S = the invalidate callback.
package P

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class a_2(
    @JvmField val M: android.view.View?,
    @JvmField val G: Boolean,
    @JvmField val Q: Long,
    @JvmField val R: Int,
    @JvmField val K: State<Color>,
    @JvmField val L: State<Alpha>,
    @JvmField val S: Function0<Unit>,
) : E9.j0_2() {
    @JvmField
    var N: A_2.Container? = null

    @JvmField
    val O: MutableState<A_2.HostView?> = mutableStateOf(null)

    /** the ripple colour (a = its packed value) */
    class Color(@JvmField val a: Long)

    /** the ripple alpha (d = pressed alpha) */
    class Alpha(@JvmField val d: Float)
}
