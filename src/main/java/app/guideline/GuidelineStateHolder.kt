package app.guideline

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The guideline state of the stage: where the last rotation step of the selection snapped
 * (RotationStep writes it). Written from its callers.
 */
class GuidelineStateHolder : ViewModel() {
    val state = MutableStateFlow(GuidelineUiState(null))
}
