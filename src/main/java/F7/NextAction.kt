package F7

import B7.EditorViewModel
import U7.ChoreographyViewModel
import U7.SaveDialogType

/** The top bar's "Next" on a new choreography: the naming dialog opens. */
fun onNextClicked(editorViewModel: EditorViewModel, viewModel: ChoreographyViewModel) {
    editorViewModel.onNext()
    viewModel.showSaveDialog(SaveDialogType.NEW_CHOREOGRAPHY)
}
