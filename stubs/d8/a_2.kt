// Stub: minified name of androidx.compose.ui.draw.ClipKt; t = clip(shape). Also merged in: s = Guava
// IntMath.checkedAdd.
package d8

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import g0.r_2

object a_2 {
    @JvmStatic
    fun t(modifier: Modifier, shape: Shape): r_2 = r_2.wrap(modifier.clip(shape))

    /** com.google.common.math.IntMath.checkedAdd */
    @JvmStatic
    fun s(a: Int, b: Int): Int = com.google.common.math.IntMath.checkedAdd(a, b)
}
