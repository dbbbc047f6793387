package app.stage2

import android.graphics.PointF
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The stage's zoom and the stage's position on screen (px), as the zoom layout reports them. */
data class StageScrollState(val scale: Float = 1f, val stagePositionOnScreen: PointF = PointF(0f, 0f))

/**
 * The scroll and zoom state of the stage. Written for its readers (CrewActionLambda 1 reads the
 * zoom, CrewSaveAction 0 the stage position); nothing in the build writes it yet.
 */
class StageScrollViewModel : ViewModel() {
    val uiState = MutableStateFlow(StageScrollState())
}
