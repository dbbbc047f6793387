package app.main

import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Progress of the stage onboarding: the step shown, whether it runs, whether it was skipped. */
data class StageOnboardingState(
    val currentIndex: Int = 0,
    val isActive: Boolean = false,
    val isSkipped: Boolean = false,
    val isMenuOpen: Boolean = false,
    val isCompleted: Boolean = false,
)

/**
 * The stage onboarding (tips that ask the user to add a formation, a dancer, open the prop
 * library, enter 3D, ...). The stage's actions report what the user did through [sendEvent].
 */
class MainViewModel : ViewModel() {
    val mutableUiState = MutableStateFlow(StageOnboardingState())
    val uiState: StateFlow<StageOnboardingState> = mutableUiState.asStateFlow()

    /** Bounds (root coordinates) of the stage controls that onboarding tips point at, by slot. */
    val targetBounds = MutableStateFlow<Map<Int, Rect>>(emptyMap())

    /** Sizes of the stage's top bar buttons (the mean of width and height, in dp) that tips point at. */
    val helpButtonSize = MutableStateFlow(0f)
    val formationButtonSize = MutableStateFlow(0f)
    val settingsButtonSize = MutableStateFlow(0f)

    fun setHelpButtonSize(size: Float) { helpButtonSize.value = size }
    fun setFormationButtonSize(size: Float) { formationButtonSize.value = size }
    fun setSettingsButtonSize(size: Float) { settingsButtonSize.value = size }

    fun setTargetBounds(slot: Int, bounds: Rect) {
        targetBounds.update { it + (slot to bounds) }
    }

    /**
     * The user did what onboarding step [step] asks for: while the onboarding runs and shows that
     * step, it moves on to the next one. Otherwise nothing changes.
     */
    fun sendEvent(step: Int) {
        mutableUiState.update {
            if (it.isActive && it.currentIndex == step) it.copy(currentIndex = step + 1) else it
        }
    }
}
