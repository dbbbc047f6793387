// Stub: minified name of a class of merged static helpers (androidx.compose.ui.geometry Size,
// foundation BorderKt ...); each member says what it stands for.
package d2

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import g0.r_2

object c_2 {
    /** Size(width, height) packed: width bits high, height bits low */
    @JvmStatic
    fun b(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** border(width, color, shape) */
    @JvmStatic
    fun f(modifier: Modifier, width: Float, color: Long, shape: Shape): r_2 =
        r_2.wrap(modifier.border(width.dp, Color(color.toULong()), shape))

    /** setOf(element) */
    @JvmStatic
    fun v(element: Any?): Set<Any?> = setOf(element)
}
