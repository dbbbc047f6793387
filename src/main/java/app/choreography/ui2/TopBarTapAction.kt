/*
 * Tap callback for two top bar buttons, chosen by which public constructor builds it. Both
 * constructors take the same types in a different order. Haptic first gives kind 0, the tips
 * button, which opens the tips dialog, sends event 11, closes the menu and tracks the tap.
 * MainViewModel first gives kind 1, the formation manager button, which sends event 3, opens the
 * formation manager modal and tracks it. Every tap plays the same haptic tick.
 */
package app.choreography.ui2

import android.util.Log
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.viewmodel.ScreenViewModel
import app.main.MainViewModel
import kotlinx.coroutines.flow.update
import org.json.JSONObject

class TopBarTapAction private constructor(
    private val kind: Int,
    private val haptic: HapticFeedback,
    private val stateHolder: StageConfigViewModel,
    private val stageViewModel: MainViewModel,
    private val analytics: ScreenViewModel,
) : () -> Unit {

    /**
     * Putting HapticFeedback first selects kind 0, the tips action.
     */
    constructor(
        haptic: HapticFeedback,
        stateHolder: StageConfigViewModel,
        stageViewModel: MainViewModel,
        analytics: ScreenViewModel,
    ) : this(0, haptic, stateHolder, stageViewModel, analytics)

    /**
     * Putting MainViewModel first selects kind 1, the formation manager action. Swapping the
     * argument order changes which button this acts as.
     */
    constructor(
        stageViewModel: MainViewModel,
        haptic: HapticFeedback,
        stateHolder: StageConfigViewModel,
        analytics: ScreenViewModel,
    ) : this(1, haptic, stateHolder, stageViewModel, analytics)

    override fun invoke() {
        when (kind) {
            0 -> {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                stateHolder.setStageDialogState(PopupType.TIPS)
                stageViewModel.sendEvent(11)
                // update applies the copy atomically to the state flow, closing the menu while
                // keeping the other fields.
                stageViewModel.mutableUiState.update { it.copy(isMenuOpen = false) }
                analytics.dataSource.track("Stage Button Tap", JSONObject().put("Stage Button Type", "Tips"))
                // Onboarding Finish is tracked only while isCompleted is false; this method does
                // not set that flag itself.
                if (!stageViewModel.uiState.value.isCompleted) {
                    Log.d("EditChoreographyTopBar", "did complete")
                    analytics.dataSource.track("Onboarding Finish", JSONObject().put("Onboarding Type", "Stage"))
                }
            }

            else -> {
                stageViewModel.sendEvent(3)
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                stateHolder.setStageModalState(StageModalState.FORMATION_MANAGER)
                analytics.dataSource.track("Stage Button Tap", JSONObject().put("Stage Button Type", "Formation Manager"))
            }
        }
    }
}
