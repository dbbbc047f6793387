package app.choreo.ui

import android.graphics.RectF
import app.crew.editor.TransformData

/**
 * UI state for the selection feature.
 *
 * @property multiSelectRect Rectangle of the multi-selection, or null
 * @property selectionBorderTransform Transform data for the selection border, or null
 * @property lockedAspectRatio Aspect ratio to lock to, or null for free scaling
 * @property rotation Rotation angle
 * @property isRotating Whether the selection is currently being rotated
 * @property shouldUpdateBorderOnTransform Whether the border is updated while transforming
 */
data class SelectionUiState(
    val multiSelectRect: RectF?,
    val selectionBorderTransform: TransformData?,
    val lockedAspectRatio: Float?,
    val rotation: Float,
    val isRotating: Boolean,
    val shouldUpdateBorderOnTransform: Boolean
)
