// Stub: minified name of androidx.compose.ui.graphics.Matrix's helpers on the raw 4x4 values:
// b = invert (in place), d = map(rect).
package n0

import androidx.compose.ui.graphics.Matrix

object F_2 {
    /** Matrix.invert() */
    @JvmStatic
    fun b(values: FloatArray) {
        Matrix(values).invert()
    }

    /** Matrix.map(rect) */
    @JvmStatic
    fun d(values: FloatArray, rect: androidx.compose.ui.geometry.Rect): m0.d_2 = m0.d_2(Matrix(values).map(rect))
}
