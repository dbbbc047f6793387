package app.gesture

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix

/** Array of size 16 that represents an identity matrix. */
val IDENTITY_MATRIX: FloatArray = Matrix().values

/** Copies [matrix] into a fresh array. */
fun copyMatrix(matrix: FloatArray): FloatArray = matrix.clone()

/** Sets [matrix] to the scale + offset matrix that maps [src] onto [dst]. */
fun setRectToRect(matrix: FloatArray, src: Rect, dst: Rect) {
    // For example, src spanning 0..100 and dst spanning 50..250 gives scaleX 2 and offset 50. A
    // zero-width src yields Infinity or NaN, not an exception.
    val scaleX = dst.width / src.width
    Matrix(matrix).reset()
    matrix[0] = scaleX
    matrix[12] = dst.left - src.left * scaleX
    val scaleY = dst.height / src.height
    matrix[5] = scaleY
    matrix[13] = dst.top - src.top * scaleY
}
