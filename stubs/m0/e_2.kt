// Stub: minified name of androidx.compose.ui.geometry.RoundRect, holding the real one; e, f, g, h =
// the top-left, top-right, bottom-right and bottom-left corner radii as packed CornerRadius values
// (see m0.a_2).
package m0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

class e_2(val real: RoundRect) {
    val e: Long get() = pack(real.topLeftCornerRadius)
    val f: Long get() = pack(real.topRightCornerRadius)
    val g: Long get() = pack(real.bottomRightCornerRadius)
    val h: Long get() = pack(real.bottomLeftCornerRadius)

    private fun pack(radius: CornerRadius): Long =
        (radius.x.toRawBits().toLong() shl 32) or (radius.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
