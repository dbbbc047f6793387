package app.ui.session

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Session UI state: whether work is in progress, and whether the session dialog is open. */
data class SessionUiState(val isBusy: Boolean = false, val showDialog: Boolean = false)

/** The editing session's busy state and its dialog. */
class SessionViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(SessionUiState())
    val uiState: StateFlow<SessionUiState> = _uiState.asStateFlow()

    fun dismissDialog() {
        _uiState.update { it.copy(showDialog = false) }
    }
}

/** Content of the session dialog: a progress indicator while the session is busy. */
@Composable
fun SessionDialogContent(sessionViewModel: SessionViewModel) {
    if (sessionViewModel.uiState.value.isBusy) {
        CircularProgressIndicator()
    }
}
