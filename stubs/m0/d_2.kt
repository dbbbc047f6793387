// Stub: the minified androidx.compose.ui.geometry.Rect as the decompiled code calls it (its own
// name is not seen in the code; LayoutCoordinates.M returns it): a, b, c, d = left, top, right,
// bottom; e() = topLeft and d() = size, both as packed Longs (m0.c_2 for the Offset packing).
package m0

import androidx.compose.ui.geometry.Rect

class d_2(val real: Rect) {
    /** Rect(left, top, right, bottom) */
    constructor(left: Float, top: Float, right: Float, bottom: Float) : this(Rect(left, top, right, bottom))

    val a: Float get() = real.left
    val b: Float get() = real.top
    val c: Float get() = real.right
    val d: Float get() = real.bottom

    /** topLeft */
    fun e(): Long = c_2.pack(real.topLeft)

    /** size (packed like an Offset: width high, height low) */
    fun d(): Long = (real.width.toRawBits().toLong() shl 32) or (real.height.toRawBits().toLong() and 0xFFFFFFFFL)
}
