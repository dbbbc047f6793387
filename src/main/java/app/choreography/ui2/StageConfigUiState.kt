package app.choreography.ui2

import app.formation.ui2.FormationUtils

/**
 * Immutable snapshot of the stage screen. Each change replaces the whole value through copy.
 */
data class StageConfigUiState(
    val configMode : ConfigMode,
    val stageTouchMode : StageTouchMode,
    val stageModalState : StageModalState,
    val stageDialogState : PopupType,
    val stagePaywallState : FormationUtils,
    val shouldConfirmBeforeShiftingDancers : Boolean,
    val requestedStageDimension : RequestedStageDimension?,
    val isInFocusMode : Boolean,
    val isIn3DMode : Boolean,
    val isScrollingStage : Boolean,
    val isAddingCrewToExistingChoreography : Boolean,
    /** Margin (px) around each dancer and prop bound within which StageScrollFragment counts an overlap. */
    val collisionMargin : Float = 0f,
)
