// Stub: minified name of androidx.compose.ui.unit.IntSize; a = equals on packed values.
package a1

object j {
    @JvmStatic
    fun a(size: Long, other: Long): Boolean = size == other

    /** box-impl: the IntSize of a packed value (width high 32 bits, height low 32 bits) */
    @JvmStatic
    operator fun invoke(packed: Long): androidx.compose.ui.unit.IntSize =
        androidx.compose.ui.unit.IntSize((packed shr 32).toInt(), packed.toInt())
}
