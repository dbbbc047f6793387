/*
 * Holds a rectangle's center, size and rotation angle in radians.
 */
package app.crew.editor

import android.graphics.PointF
import androidx.compose.ui.geometry.Size

data class RotatedRect(
    val center: PointF,
    val size: Size,
    val radians: Float
)
