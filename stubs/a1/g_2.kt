// Stub: minified name of androidx.compose.ui.unit.DpSize (helpers on the packed value: width bits
// high, height bits low); a = height, b = width, as the Dp's float value.
package a1

object g_2 {
    @JvmStatic
    fun a(size: Long): Float = Float.fromBits(size.toInt())

    @JvmStatic
    fun b(size: Long): Float = Float.fromBits((size shr 32).toInt())
}
