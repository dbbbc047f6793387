package app.choreography

import app.choreography.ui2.PopupType
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.StageModalState

/**
 * Stage-screen button actions on the stage config: kind 2 closes the open dialog (a dialog's cancel
 * button; 13 the tips panel's close button); kind 10 (the selection toolbar's label button) opens the selected items' sheet; every
 * other kind (11 the settings button) closes the open sheet so the stage is shown. The first commit
 * keeps no other body for them.
 */
class StageConfigActions(
    private val stageConfigViewModel: StageConfigViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2, 13 -> stageConfigViewModel.setStageDialogState(PopupType.NONE)
            10 -> stageConfigViewModel.setStageModalState(StageModalState.ITEM_CONFIG)
            else -> stageConfigViewModel.setStageModalState(StageModalState.NONE)
        }
    }
}
