/*
 * Immutable value holding a snap flag, an optional rotation type and an optional position.
 */
package app.guideline

import android.graphics.PointF
import app.rotation.RotationType

data class GuidelineRotationData(
    val didSnap: Boolean,
    val rotationState: RotationType?,
    val position: PointF?
)
