// Stub: minified name of a class of merged static helpers (androidx.compose.ui.unit IntSize ...);
// each member says what it stands for.
package r9

object a_2 {
    /** IntSize(width, height) packed */
    @JvmStatic
    fun p(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** ProtoBufUtil.getExtensionOrNull(proto, extension) */
    @JvmStatic
    fun L(proto: Y9.G_2, extension: Any): Any? = proto.extensions[extension]

    /** Size.toPointF (android.graphics.PointF of width and height), on a packed Size */
    @JvmStatic
    fun e0(size: Long): android.graphics.PointF =
        android.graphics.PointF(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))

    /** WindowWidthSizeClass.breakpoint (dp): Compact 0, Medium 600, Expanded 840 */
    @JvmStatic
    fun B(sizeClass: Int): Float = when (sizeClass) { 2 -> 840f; 1 -> 600f; else -> 0f }

    /** IntSize.toSize(), both packed (width high, height low) */
    @JvmStatic
    fun f0(size: Long): Long =
        ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
            (size.toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
