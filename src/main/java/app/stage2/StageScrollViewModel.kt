package app.stage2

import android.graphics.PointF
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The stage's zoom and the stage's position on screen (px), as the zoom layout reports them. */
data class StageScrollState(val scale: Float = 1f, val stagePositionOnScreen: PointF = PointF(0f, 0f))

/**
 * The scroll and zoom state of the stage, as StageScrollFragment's zoom layout reports it. Written
 * for its readers (RotationStep, CrewActionLambda 1 and CrewSaveAction 0 read the stage position,
 * the rotation handle the zoom).
 */
class StageScrollViewModel : ViewModel() {
    val uiState = MutableStateFlow(StageScrollState())
}
