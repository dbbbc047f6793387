// Stub: minified name of androidx.compose.foundation.shape.RoundedCornerShapeKt (rounded-corner
// shape factories; a = CircleShape as a field).
package H

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    /** CircleShape */
    @JvmField
    val a: Shape = CircleShape

    /** RoundedCornerShape(size) */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with default-mask (a set bit gives 0.dp) */
    @JvmStatic
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if ((mask and 1) != 0) 0.dp else topStart.dp,
            if ((mask and 2) != 0) 0.dp else topEnd.dp,
            if ((mask and 4) != 0) 0.dp else bottomEnd.dp,
            if ((mask and 8) != 0) 0.dp else bottomStart.dp,
        )
}
