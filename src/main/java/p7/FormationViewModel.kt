package p7

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Messages of the formation toolbar (ComposeHelper.FormationToolbar): the last message for the
 * snackbar and whether the formation limit was hit. Written for its callers.
 */
class FormationViewModel : ViewModel() {
    private val messageState = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = messageState.asStateFlow()

    private val limitReachedState = MutableStateFlow(false)
    /** Set when an action was refused because the formation limit (200) is reached. */
    val isLimitReached: StateFlow<Boolean> = limitReachedState.asStateFlow()

    fun showMessage(message: String) {
        messageState.value = message
    }

    fun showLimitReached() {
        limitReachedState.value = true
    }

    fun clearMessage() {
        messageState.value = null
        limitReachedState.value = false
    }
}
