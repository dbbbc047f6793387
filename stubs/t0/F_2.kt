// Stub: minified name of androidx.compose.ui.graphics.vector.VectorKt; a = DefaultFillType (PathFillType.NonZero).
package t0

object F_2 {
    @JvmField
    val a: Int = 0 // PathFillType.NonZero
}
