package B7

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Progress of creating a choreography in the stage editor: set once the user went past the first
 * step (F7.onNextClicked) and once the choreography got its name (D7.createChoreography). Written
 * for its callers.
 */
class EditorViewModel : ViewModel() {
    private val nextClicked = MutableStateFlow(false)
    val isNextClicked: StateFlow<Boolean> = nextClicked.asStateFlow()

    private val created = MutableStateFlow(false)
    val isCreated: StateFlow<Boolean> = created.asStateFlow()

    fun onNext() {
        nextClicked.value = true
    }

    fun onCreated() {
        created.value = true
    }
}
