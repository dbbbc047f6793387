package app.choreography.sheet

import app.choreography.FormationSheetViewModel
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.StageModalState

/** Dismissing the formation sheet: the sheet state goes back to none and its dialog closes. */
class SheetDismissHandler(
    private val stageConfigViewModel: StageConfigViewModel,
    private val formationSheetViewModel: FormationSheetViewModel,
) : () -> Unit {
    override fun invoke() {
        stageConfigViewModel.setStageModalState(StageModalState.NONE)
        formationSheetViewModel.dismissDialog()
    }
}
