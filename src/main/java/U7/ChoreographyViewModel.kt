package U7

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The naming / save dialog shown over the stage editor. */
enum class SaveDialogType {
    /** Name the new choreography (NewChoreographyDialog), after "Next". */
    NEW_CHOREOGRAPHY,

    /** Leaving an edited new choreography: save it first. */
    NEW_CHOREOGRAPHY_SAVE,
}

/**
 * The stage editor's dialog state (ComposeHelper.onBackNavigation, NewChoreographyDialog, the
 * formation toolbar's edit button). Written
 * for its callers.
 */
class ChoreographyViewModel : ViewModel() {
    private val saveDialogState = MutableStateFlow<SaveDialogType?>(null)
    val saveDialog: StateFlow<SaveDialogType?> = saveDialogState.asStateFlow()

    fun showSaveDialog(type: SaveDialogType) {
        saveDialogState.value = type
    }

    fun dismissDialog() {
        saveDialogState.value = null
    }

    private val formationEditorState = MutableStateFlow(false)
    /** Whether the current formation's edit sheet (title, notes, durations) is open. */
    val isFormationEditorShown: StateFlow<Boolean> = formationEditorState.asStateFlow()

    fun showFormationEditor() {
        formationEditorState.value = true
    }

    fun hideFormationEditor() {
        formationEditorState.value = false
    }
}
