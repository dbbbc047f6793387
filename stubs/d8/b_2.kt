// Stub: minified name of a class of merged static helpers (kotlin.ranges RangesKt ...); n = coerceAtMost.
package d8

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic
    fun n(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)

    /** PaddingKt.padding(all) */
    @JvmStatic
    fun J(modifier: androidx.compose.ui.Modifier, all: Float): g0.r_2 =
        g0.r_2.wrap(modifier.padding(all.dp))

    /** until */
    @JvmStatic
    fun M(start: Int, end: Int): IntRange = start until end

    /** Float.coerceIn */
    @JvmStatic
    fun p(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    /** Int.coerceIn */
    @JvmStatic
    fun q(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    /** coerceIn on Double */
    @JvmStatic
    fun o(value: Double, minimumValue: Double, maximumValue: Double): Double = value.coerceIn(minimumValue, maximumValue)
}
