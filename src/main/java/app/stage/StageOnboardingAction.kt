/*
 * Logs and reports a stage onboarding step, then either skips the onboarding or moves it one step
 * forward. The constructor used decides the kind. Both constructors take the same four types in a
 * different order, which keeps the overloads apart. The current step is read by invoking the
 * Function0 held in currentIndexState.value, again at each place it is needed. Both kinds write
 * the onboarding state through mutableUiState.update, and the skip flag set by kind 0 later
 * suppresses the finish event in kind 1.
 */
package app.stage

import U.X0_2
import U.Y_2
import android.util.Log
import app.choreo.ui.StageViewModel
import app.main.MainViewModel
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/** Skips the stage onboarding ([kind] 0) or advances it by one step (any other [kind]). */
class StageOnboardingAction : Function0<Unit> {
  val kind: Int
  val stageViewModel: StageViewModel
  val onboardingViewModel: MainViewModel
  val analytics: ScreenViewModel
  /**
   * Its value must be a Function0 returning a Number, because invoke casts it to that type on
   * every read.
   */
  val currentIndexState: X0_2

  constructor(
    stageViewModel: StageViewModel,
    onboardingViewModel: MainViewModel,
    analytics: ScreenViewModel,
    currentIndexState: Y_2<*>
  ) {
    kind = 0
    this.stageViewModel = stageViewModel
    this.onboardingViewModel = onboardingViewModel
    this.analytics = analytics
    this.currentIndexState = currentIndexState
  }

  constructor(
    analytics: ScreenViewModel,
    stageViewModel: StageViewModel,
    onboardingViewModel: MainViewModel,
    currentIndexState: Y_2<*>
  ) {
    kind = 1
    this.analytics = analytics
    this.stageViewModel = stageViewModel
    this.onboardingViewModel = onboardingViewModel
    this.currentIndexState = currentIndexState
  }

  override operator fun invoke() {
    when (kind) {
      0 -> {
        stageViewModel.clearSelections()
        // isSkipped stays true afterward, so a later advance past the last step ends the
        // onboarding without sending "Onboarding Finish".
        onboardingViewModel.mutableUiState.update { it.copy(isSkipped = true) }
        onboardingViewModel.mutableUiState.update { it.copy(currentIndex = 11) }
        // Invoked after the updates above, so it logs whatever the held function yields at this
        // point.
        Log.d("StageScreen", "On skip current index: " + (currentIndexState.value as Function0<*>).invoke())
        val properties = JSONObject()
        properties.put("Onboarding Type", "Stage")
        properties.put("Onboarding Step", ((currentIndexState.value as Function0<*>).invoke() as Number).toInt())
        analytics.dataSource.track("Onboarding Skip", properties)
      }
      else -> {
        Log.d("StageScreen", "On button click current index: " + (currentIndexState.value as Function0<*>).invoke())
        val properties = JSONObject()
        properties.put("Onboarding Type", "Stage")
        properties.put("Onboarding Step", ((currentIndexState.value as Function0<*>).invoke() as Number).toInt())
        analytics.dataSource.track("Onboarding Complete Step", properties)
        // Example: at step 6 the next index is 7, which also clears the stage selections before
        // the index is stored.
        val nextIndex = ((currentIndexState.value as Function0<*>).invoke() as Number).toInt() + 1
        if (nextIndex == 7) {
          stageViewModel.clearSelections()
        }
        onboardingViewModel.mutableUiState.update { it.copy(currentIndex = nextIndex) }
        // Past the last step the onboarding ends.
        if (nextIndex >= onboardingViewModel.steps.value.size) {
          // Example: with 10 steps, advancing from index 9 gives 10, so the onboarding becomes
          // inactive.
          onboardingViewModel.mutableUiState.update { it.copy(isActive = false) }
          if (!onboardingViewModel.uiState.value.isSkipped) {
            Log.d("StageScreen", "did complete")
            val finishProperties = JSONObject()
            finishProperties.put("Onboarding Type", "Stage")
            analytics.dataSource.track("Onboarding Finish", finishProperties)
          }
        }
      }
    }
  }
}
