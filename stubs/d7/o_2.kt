// Stub: minified name of a class of merged static helpers (compose-ui AlphaKt ...); l = alpha;
// w = kotlin-math's Quaternion.fromEuler.
package d7

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import g0.r_2

object o_2 {
    @JvmStatic
    fun l(modifier: Modifier, alpha: Float): r_2 = r_2.wrap(modifier.alpha(alpha))

    /** kotlin-math Quaternion.fromEuler(degrees, order): the axis rotations composed in order */
    @JvmStatic
    fun w(degrees: y8.b_2, order: y8.f_2): y8.e_2 {
        var q = y8.e_2()
        for (axis in listOf(order.v, order.A, order.B)) {
            val half = Math.toRadians(degrees.b(axis).toDouble()).toFloat() / 2f
            val s = kotlin.math.sin(half)
            val r = when (axis) {
                dev.romainguy.kotlin.math.VectorComponent.X, dev.romainguy.kotlin.math.VectorComponent.R, dev.romainguy.kotlin.math.VectorComponent.S -> y8.e_2(s, 0f, 0f, kotlin.math.cos(half))
                dev.romainguy.kotlin.math.VectorComponent.Y, dev.romainguy.kotlin.math.VectorComponent.G, dev.romainguy.kotlin.math.VectorComponent.T -> y8.e_2(0f, s, 0f, kotlin.math.cos(half))
                else -> y8.e_2(0f, 0f, s, kotlin.math.cos(half))
            }
            q = y8.e_2(
                q.d * r.a + q.a * r.d + q.b * r.c - q.c * r.b,
                q.d * r.b - q.a * r.c + q.b * r.d + q.c * r.a,
                q.d * r.c + q.a * r.b - q.b * r.a + q.c * r.d,
                q.d * r.d - q.a * r.a - q.b * r.b - q.c * r.c,
            )
        }
        return q
    }
}
