/*
 * Carries an optional size, center and rotation for the selection handle.
 */
package app.crew.editor

import android.graphics.PointF
import androidx.compose.ui.geometry.Size

data class TransformData(
    val size: Size?,
    val center: PointF?,
    val rotation: Float?
)
