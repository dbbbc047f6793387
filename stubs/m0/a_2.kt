// Stub: minified name of androidx.compose.ui.geometry.CornerRadius (a value class over a packed Long:
// x bits high, y bits low); b = x, c = y of a packed value.
package m0

object a_2 {
    /** CornerRadius.x */
    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /** CornerRadius.y */
    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits(packed.toInt())
}
