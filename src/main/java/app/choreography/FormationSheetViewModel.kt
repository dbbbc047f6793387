package app.choreography

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the formation sheet (FormationUi.showFormationSheet): the dialog open over it, if any.
 * While no dialog is open the stage-size limit warning may show. Written for its callers.
 */
class FormationSheetViewModel : ViewModel() {
    private val dialog = MutableStateFlow<Any?>(null)
    val dialogState: StateFlow<Any?> = dialog.asStateFlow()

    fun showDialog(state: Any) {
        dialog.value = state
    }

    fun dismissDialog() {
        dialog.value = null
    }
}
