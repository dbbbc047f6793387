// Stub: minified name of a class of merged static helpers (kotlin.ranges RangesKt ...); i = coerceIn.
package d0

object i_2 {
    @JvmStatic
    fun i(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}
