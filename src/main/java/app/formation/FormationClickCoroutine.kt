package app.formation

import Q.v1
import app.obnerel.common.CrashLog
import app.command.FormationCommand
import app.player.PlayerViewModel
import app.player.ScrollSnapIndex
import app.stage.ChoreographyViewModel
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.StageModalState

/**
 * Handles a click on a formation: closes the bottom sheet and the stage modal,
 * then selects the formation and snaps the player to it.
 */
suspend fun formationClick(
    bottomSheetState: v1,
    stageConfigViewModel: StageConfigViewModel,
    choreographyViewModel: ChoreographyViewModel,
    formationIndex: Int,
    commands: MutableList<FormationCommand>,
    playerViewModel: PlayerViewModel,
) {
    // Logged first, so the click appears in the crash log even if a later step throws.
    CrashLog.getCrashlytics().log("FormationManagerItem: OnClick")
    bottomSheetState.b()
    stageConfigViewModel.setStageModalState(StageModalState.NONE)
    // One index drives both the selection and the snap, keeping the player on the clicked
    // formation.
    choreographyViewModel.reorderFormations(formationIndex, commands)
    playerViewModel.snapToIndex(ScrollSnapIndex(formationIndex, true), 100L)
}
