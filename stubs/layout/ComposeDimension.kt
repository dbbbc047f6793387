// Stub: the renamed code's name of Compose's IntSize; packedSize() = its packed value (width in the
// high 32 bits, height in the low 32 bits), which the library keeps internal.
package layout

import androidx.compose.ui.unit.IntSize

typealias ComposeDimension = IntSize

fun IntSize.packedSize(): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
