// Stub: minified name of androidx.compose.ui.geometry.Offset (a value class over a packed Long:
// x in the high 32 bits, y in the low 32 bits, as Float bits). The static members take the packed
// value, as the decompiled callers pass it.
package m0

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic
    fun unpack(packed: Long): Offset =
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic
    fun pack(offset: Offset): Long =
        (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Offset.plus */
    @JvmStatic
    fun h(offset: Long, other: Long): Long = pack(unpack(offset) + unpack(other))

    /** Offset.x */
    @JvmStatic
    fun e(offset: Long): Float = unpack(offset).x

    /** Offset.y */
    @JvmStatic
    fun f(offset: Long): Float = unpack(offset).y

    /** Offset.div(operator) */
    @JvmStatic
    fun b(offset: Long, operand: Float): Long = pack(unpack(offset) / operand)

    /** The packed value of a boxed Offset, as Java callers (DragAngleHandler) receive it. */
    @JvmStatic
    fun packedValue(boxed: Any?): Long = pack(boxed as Offset)
}
