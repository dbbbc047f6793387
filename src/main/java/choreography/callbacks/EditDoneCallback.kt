/*
 * Closes the stage modal when editing ends. If something was edited while the stage is in EDIT
 * mode, it also pushes the captured choreography as an undo entry for the selected formation.
 * Every kind value runs the same steps. The colour and slider callbacks set or pass didEdit, and
 * this callback reads it to decide whether an undo entry is needed.
 */
package choreography.callbacks

import androidx.compose.runtime.MutableState
import app.choreography.ui2.ConfigMode
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.StageModalState
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import com.alvatro.obnerel.domain.model.choreography.Choreography

/**
 * The choreography is captured once at construction, and that same reference is what the undo push
 * receives.
 */
class EditDoneCallback(
    private val stageConfigViewModel: StageConfigViewModel,
    private val didEdit: MutableState<Boolean>,
    private val viewModel: ChoreographyViewModel,
    private val playerViewModel: PlayerViewModel,
    private val choreography: Choreography,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The modal is dismissed first, whether or not anything changed.
                stageConfigViewModel.setStageModalState(StageModalState.NONE)
                // Both conditions must hold. For example, an edit made outside EDIT mode closes
                // the modal without an undo entry. This callback reads didEdit but does not reset
                // it.
                if (didEdit.value &&
                    stageConfigViewModel.stageUiState.value.configMode == ConfigMode.EDIT
                ) {
                    // The formation is read at dismissal time, not when the edit began.
                    val frameId = playerViewModel.selectedFormationFlow.value
                    viewModel.pushChoreographyUndo(frameId, choreography)
                }
            }
            1 -> {
                stageConfigViewModel.setStageModalState(StageModalState.NONE)
                if (didEdit.value &&
                    stageConfigViewModel.stageUiState.value.configMode == ConfigMode.EDIT
                ) {
                    val frameId = playerViewModel.selectedFormationFlow.value
                    viewModel.pushChoreographyUndo(frameId, choreography)
                }
            }
            2 -> {
                stageConfigViewModel.setStageModalState(StageModalState.NONE)
                if (didEdit.value &&
                    stageConfigViewModel.stageUiState.value.configMode == ConfigMode.EDIT
                ) {
                    val frameId = playerViewModel.selectedFormationFlow.value
                    viewModel.pushChoreographyUndo(frameId, choreography)
                }
            }
            else -> {
                stageConfigViewModel.setStageModalState(StageModalState.NONE)
                if (didEdit.value &&
                    stageConfigViewModel.stageUiState.value.configMode == ConfigMode.EDIT
                ) {
                    val frameId = playerViewModel.selectedFormationFlow.value
                    viewModel.pushChoreographyUndo(frameId, choreography)
                }
            }
        }
    }
}
