// Stub: minified name of androidx.compose.ui.unit.IntOffset; h_2(packed) = box-impl.
package a1

object h_2 {
    /** box-impl: the IntOffset of a packed value (x high 32 bits, y low 32 bits) */
    @JvmStatic
    operator fun invoke(packed: Long): androidx.compose.ui.unit.IntOffset =
        androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt())
}
