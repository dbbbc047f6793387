/*
 * Copies each zoom and pan callback into the stage settings UI state, along with the dancer
 * container's current on-screen position.
 */
package app.stage2

import android.graphics.PointF
import com.otaliastudios.zoom.AbsolutePoint
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import kotlinx.coroutines.flow.update

class PanOffsetHandler(val fragment: StageScrollFragment) : (Float, Float, AbsolutePoint?) -> Unit {
    override fun invoke(
        zoom: Float,
        realZoom: Float,
        pan: AbsolutePoint?
    ) {
        // Each field goes through its own update call, so the four changes are not applied as one
        // atomic state change.
        fragment.stageSettingsViewModel.uiState.update { it.copy(zoom = zoom) }
        fragment.stageSettingsViewModel.uiState.update { it.copy(realZoom = realZoom) }
        fragment.stageSettingsViewModel.uiState.update { it.copy(pan = pan) }
        val location = IntArray(2)
        // If binding or dancerContainer is null, location stays [0, 0] and the origin is stored as
        // the stage position.
        fragment.binding?.dancerContainer?.getLocationOnScreen(location)
        val position = PointF(location[0].toFloat(), location[1].toFloat())
        fragment.stageSettingsViewModel.uiState.update { it.copy(stagePositionOnScreen = position) }
    }
}
