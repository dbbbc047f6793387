package app.choreography.dialog

import app.choreography.ui2.PopupType
import app.choreography.ui2.StageConfigViewModel
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import choreography.ui.AbstractValueDecoder

/**
 * The confirm button of the stage-size confirmation dialog (kind 1): the requested stage size is
 * applied with the dancers and props it moves (one undo step, as the stepper's), then the dialog
 * closes. Other kinds only close the dialog.
 */
class DialogActionHandler(
    private val playerViewModel: PlayerViewModel,
    private val choreographyViewModel: ChoreographyViewModel,
    private val stageConfigViewModel: StageConfigViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            val requested = stageConfigViewModel.stageUiState.value.requestedStageDimension
            if (requested != null) {
                AbstractValueDecoder.applyInitialState(
                    requested.stageDimensions, requested.dancerDicts, requested.propDicts, requested.formationIndex,
                    choreographyViewModel, true,
                )
            }
        }
        stageConfigViewModel.setStageDialogState(PopupType.NONE)
    }
}
