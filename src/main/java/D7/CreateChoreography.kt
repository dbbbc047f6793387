package D7

import B7.ChoreographyNavigator
import B7.EditorViewModel
import U7.ChoreographyViewModel
import androidx.lifecycle.viewModelScope
import app.choreography.repo.ChoreographyWriteAction
import app.player.PlayerViewModel
import kotlinx.coroutines.launch
import app.stage.ChoreographyViewModel as ChoreographyViewModel2

/**
 * The naming dialog's create button: the choreography gets [name] as its title (stored with
 * ChoreographyWriteAction arity 1), the dialog closes and, once stored, the navigator is told.
 */
fun createChoreography(
    choreographyVm: ChoreographyViewModel2,
    musicViewModel: PlayerViewModel?,
    editorViewModel: EditorViewModel,
    navigator: ChoreographyNavigator,
    viewModel: ChoreographyViewModel,
    name: String,
) {
    choreographyVm.title.value = name
    choreographyVm.viewModelScope.launch {
        choreographyVm.repository.writeChoreography(choreographyVm.id, true, ChoreographyWriteAction(name, 1))
        // Told once stored: the navigator may finish the activity, which cancels viewModelScope.
        navigator.onChoreographyCreated(choreographyVm.id)
    }
    editorViewModel.onCreated()
    viewModel.dismissDialog()
}
