package app.guides

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The snapping guides shown while a selection is resized: positions of guide lines, in px. */
data class GuidesUiState(val guides: List<Float> = emptyList())

/** Guides of a selection transform (FormationUi.showTransformHandle). Written for its callers. */
class GuidesViewModel : ViewModel() {
    private val state = MutableStateFlow(GuidesUiState())
    val uiState: StateFlow<GuidesUiState> = state.asStateFlow()

    fun setGuides(guides: List<Float>) {
        state.value = GuidesUiState(guides)
    }

    fun clearGuides() {
        state.value = GuidesUiState()
    }
}
