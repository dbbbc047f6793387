package app.main

import android.content.Context
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreUtil
import app.datastore.DataStoreUtilImpl
import app.onboarding.HighlightPosition
import app.onboarding.OnboardingHighlightData
import com.alvatro.obnerel.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Progress of the stage onboarding: the step shown, whether it runs, whether it was skipped. */
data class StageOnboardingState(
    val currentIndex: Int = 0,
    val isActive: Boolean = false,
    val isSkipped: Boolean = false,
    val isMenuOpen: Boolean = false,
    val isCompleted: Boolean = false,
)

/** Stored once the stage onboarding has ended (finished or skipped), so it runs on first use only. */
val KEY_HAS_SHOWN_STAGE_ONBOARDING = booleanPreferencesKey("has_shown_stage_onboarding")

/** Tooltip text and side of each onboarding step; step i points at the control of slot i. */
private val STEPS = listOf(
    R.string.stage_onboarding_0 to HighlightPosition.ABOVE,
    R.string.stage_onboarding_1 to HighlightPosition.ABOVE,
    R.string.stage_onboarding_2 to HighlightPosition.ABOVE,
    R.string.stage_onboarding_3 to HighlightPosition.BELOW,
    R.string.stage_onboarding_4 to HighlightPosition.ABOVE,
    R.string.stage_onboarding_5 to HighlightPosition.BELOW,
    R.string.stage_onboarding_6 to HighlightPosition.BELOW,
    R.string.stage_onboarding_7 to HighlightPosition.ABOVE,
    R.string.stage_onboarding_8 to HighlightPosition.ABOVE,
    R.string.stage_onboarding_9 to HighlightPosition.ABOVE,
    R.string.stage_onboarding_10 to HighlightPosition.BELOW,
    R.string.stage_onboarding_11 to HighlightPosition.BELOW,
)

/**
 * The stage onboarding (tips that ask the user to add a formation, a dancer, open the prop
 * library, enter 3D, ...). The stage's actions report what the user did through [sendEvent].
 * It runs while the stored [KEY_HAS_SHOWN_STAGE_ONBOARDING] is unset, and sets it when it ends.
 */
class MainViewModel(context: Context, dataStoreUtil: DataStoreUtil) : ViewModel() {
    val mutableUiState = MutableStateFlow(StageOnboardingState())
    val uiState: StateFlow<StageOnboardingState> = mutableUiState.asStateFlow()

    /** The onboarding steps, in order (StageOnboardingOverlay shows the current one). */
    val steps: StateFlow<List<OnboardingHighlightData>> =
        MutableStateFlow(STEPS.map { (text, position) -> OnboardingHighlightData(position, context.getString(text), 4.dp) })

    init {
        val dataStore = (dataStoreUtil as DataStoreUtilImpl).dataStore
        viewModelScope.launch {
            if (dataStore.data.first()[KEY_HAS_SHOWN_STAGE_ONBOARDING] != true) {
                mutableUiState.update { it.copy(isActive = true) }
                uiState.first { !it.isActive }
                dataStore.edit { it[KEY_HAS_SHOWN_STAGE_ONBOARDING] = true }
            }
            // From here the help button no longer reports the onboarding as finished (TopBarTapAction 0).
            mutableUiState.update { it.copy(isCompleted = true) }
        }
    }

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
     * step, it moves on to the next one; past the last step it ends. Otherwise nothing changes.
     */
    fun sendEvent(step: Int) {
        mutableUiState.update {
            if (it.isActive && it.currentIndex == step) it.copy(currentIndex = step + 1, isActive = step + 1 < steps.value.size) else it
        }
    }
}
