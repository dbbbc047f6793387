// Stub: minified name of androidx.compose.ui.geometry.Size (a boxed Size over its packed Long:
// width bits high, height bits low); f = width, d = height of a packed value.
package m0

import androidx.compose.ui.geometry.Size

class f_2(@JvmField val a: Long) {
    /** the real Size */
    val real: Size get() = Size(f(a), d(a))

    override fun equals(other: Any?): Boolean = other is f_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmStatic
        fun f(size: Long): Float = Float.fromBits((size shr 32).toInt())

        @JvmStatic
        fun d(size: Long): Float = Float.fromBits(size.toInt())

        /** Size.div(operand) on a packed value */
        @JvmStatic
        fun b(size: Long, operand: Float): Long =
            ((f(size) / operand).toRawBits().toLong() shl 32) or ((d(size) / operand).toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
