package app.stage2

import android.graphics.PointF
import androidx.lifecycle.ViewModel
import com.otaliastudios.zoom.AbsolutePoint
import kotlinx.coroutines.flow.MutableStateFlow

/** The stage's zoom, pan and position on screen (px), as the zoom layout reports them (PanOffsetHandler). */
data class StageScrollState(
    val zoom: Float = 1f,
    val realZoom: Float = 1f,
    val pan: AbsolutePoint? = null,
    val stagePositionOnScreen: PointF = PointF(0f, 0f),
)

/**
 * The scroll and zoom state of the stage, as StageScrollFragment's zoom layout reports it through
 * PanOffsetHandler. Written for its readers (RotationStep, CrewActionLambda 1, CrewSaveAction 0 and
 * TransformGestureHandler read the stage position and the zoom).
 */
class StageScrollViewModel : ViewModel() {
    val uiState = MutableStateFlow(StageScrollState())
}
