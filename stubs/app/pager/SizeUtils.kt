// Stand-in: Compose's packed Velocity (x in the high 32 bits, y in the low): its components, and
// copy with a default mask (bit 1 keeps x, bit 2 keeps y), as SettleAction calls them.
package app.pager

object SizeUtils {
    fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    fun height(packed: Long): Float = Float.fromBits(packed.toInt())

    fun updateSize(packed: Long, mask: Int, x: Float, y: Float): Long {
        val newX = if (mask and 1 != 0) width(packed) else x
        val newY = if (mask and 2 != 0) height(packed) else y
        return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
