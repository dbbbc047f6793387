/*
 * Holds the stage screen's UI state in one MutableStateFlow, seeded with defaults, adjusted once
 * in init from the saved-state route argument, and exposed read-only as stageUiState. Each setter
 * changes one field via update and copy, which retries on concurrent writes so that two setters
 * cannot lose each other's change. A separate SharedFlow carries one-shot ShowIapEvent values.
 */
package app.choreography.ui2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.formation.ui2.FormationUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class StageConfigViewModel(stateHandle: SavedStateHandle) : ViewModel() {

    /**
     * These defaults mean a new choreography in ADD mode with no modal, dialog or paywall, and
     * collisionMargin keeps its 0f default.
     */
    private val stageState = MutableStateFlow(
            StageConfigUiState(
                configMode = ConfigMode.NEW,
                stageTouchMode = StageTouchMode.ADD,
                stageModalState = StageModalState.NONE,
                stageDialogState = PopupType.NONE,
                stagePaywallState = FormationUtils.NoPaywall,
                shouldConfirmBeforeShiftingDancers = true,
                requestedStageDimension = null,
                isInFocusMode = false,
                isIn3DMode = false,
                isScrollingStage = false,
                isAddingCrewToExistingChoreography = false
            )
        )

    init {
        // A missing key leaves the NEW/ADD defaults; "newChoreographyMode" sets them again, and
        // any other string switches to EDIT with SELECT touch mode.
        val routeCode = stateHandle.get<String>("choreographyModeKey")
        if (routeCode != null) {
            stageState.update { currentState ->
                if (routeCode == "newChoreographyMode") {
                    currentState.copy(
                        configMode = ConfigMode.NEW,
                        stageTouchMode = StageTouchMode.ADD
                    )
                } else currentState.copy(
                    configMode = ConfigMode.EDIT,
                    stageTouchMode = StageTouchMode.SELECT
                )
            }
        }
    }

    /**
     * stageState must be declared before init because initializers and init run top to bottom;
     * this view wraps the same flow, so it already reflects init's changes.
     */
    val stageUiState = stageState.asStateFlow()

    /**
     * Changes configMode only, so stageTouchMode keeps its value, unlike init's EDIT path, which
     * also sets SELECT.
     */
    fun switchToEditMode() {
        stageState.update { currentState ->
            currentState.copy(configMode = ConfigMode.EDIT)
        }
    }

    fun setStageDialogState(stageDialogState : PopupType){
        stageState.update { currentState ->
            currentState.copy(stageDialogState = stageDialogState)
        }
    }

    fun setAddingCrew(isAddingCrew: Boolean) {
        stageState.update { currentState ->
            currentState.copy(
                isAddingCrewToExistingChoreography = isAddingCrew
            )
        }
    }

    fun setFocusMode(isInFocusMode: Boolean) {
        stageState.update { currentState ->
            currentState.copy(isInFocusMode = isInFocusMode)
        }
    }

    fun setIn3DMode(isIn3DMode: Boolean) {
        stageState.update { currentState ->
            currentState.copy(isIn3DMode = isIn3DMode)
        }
    }

    fun setScrolling(isScrolling: Boolean) {
        stageState.update { currentState ->
            currentState.copy(isScrollingStage = isScrolling)
        }
    }

    fun setStageModalState(stageModalState: StageModalState){
        stageState.update { currentState ->
            currentState.copy(stageModalState = stageModalState)
        }
    }

    fun setStagePaywallState(stagePaywallState : FormationUtils){
        stageState.update { currentState ->
            currentState.copy(stagePaywallState = stagePaywallState)
        }
    }

    fun setRequestedStageDimension(requestedStageDimension : RequestedStageDimension){
        stageState.update { currentState ->
            currentState.copy(requestedStageDimension = requestedStageDimension)
        }
    }

    fun setStageTouchMode(stageTouchMode : StageTouchMode){
        stageState.update { currentState ->
            currentState.copy(stageTouchMode = stageTouchMode)
        }
    }

    /**
     * With no replay, an event emitted while nothing collects is lost, and one buffer slot lets
     * tryEmit succeed without suspending while a collector is busy.
     */
    private val eventFlow = MutableSharedFlow<ShowIapEvent>(extraBufferCapacity = 1)
    /** Events for the screen (FormationSaveLambda's pro gate); the formation config dialog collects them. */
    val events = eventFlow.asSharedFlow()

    fun sendEvent(event: ShowIapEvent) {
        // tryEmit does not suspend, and its Boolean result is not checked, so a caller cannot tell
        // whether the event was buffered.
        eventFlow.tryEmit(event)
    }
}
