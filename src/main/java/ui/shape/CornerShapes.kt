/*
 * Turns a plain float radius in dp into a shape with four equal rounded corners.
 */
package ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    /** RoundedCornerShape of [radius] dp. */
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
