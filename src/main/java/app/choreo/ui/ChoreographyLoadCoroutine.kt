/*
 * Suspending entry point that hands the coroutine scope and three handlers to
 * FlowCombiner.combine, each built from a different slice of the captured state. Only
 * PropGridLambda receives the context, the PlayerViewModel and the MessageSink. PropLoadFlow gets
 * the five MutableSceneState holders other than selectionManagerState, and CameraLoadFlow gets
 * those five plus selectionManagerState.
 */
package app.choreo.ui

import android.content.Context
import app.choreography.ui.PropGridLambda
import app.coroutine.CoroutineScopeHolder
import app.messaging.MessageSink
import app.pager.FlowCombiner
import app.player.PlayerViewModel
import app.ui.state.DescriptionHeightState
import app.ui.state.MutableSceneState

/**
 * Passes the scope and three handlers built from the captured state to [FlowCombiner.combine].
 */
suspend fun ChoreographyLoadCoroutine(
    scope: CoroutineScopeHolder,
    applicationContext: Context,
    choreographyViewModel: PlayerViewModel,
    selectionViewModel: MessageSink,
    stageViewModel: StageViewModel,
    playerUiState: DescriptionHeightState,
    selectionManagerState: MutableSceneState,
    stageState: DescriptionHeightState,
    propChargeState: MutableSceneState,
    rotationState: MutableSceneState,
    applyChoreographyChanges: MutableSceneState,
    toggleStageZoom: MutableSceneState,
    updatePropDimensions: MutableSceneState
) {
    // All three handlers hold the same stageViewModel, playerUiState and stageState objects, so a
    // change made through one handler is visible to the other two.
    FlowCombiner.combine(
        scope,
        PropGridLambda(applicationContext, choreographyViewModel, selectionViewModel, stageViewModel, playerUiState, selectionManagerState, stageState),
        PropLoadFlow(stageViewModel, playerUiState, stageState, propChargeState, rotationState, applyChoreographyChanges, toggleStageZoom, updatePropDimensions),
        CameraLoadFlow(stageViewModel, playerUiState, selectionManagerState, stageState, propChargeState, rotationState, applyChoreographyChanges, toggleStageZoom, updatePropDimensions)
    )
}
