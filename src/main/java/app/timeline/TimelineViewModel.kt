package app.timeline

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The timeline under the stage: the formation block held by a long press (to be moved), if any.
 * Written for its callers (FormationUi.showStageView).
 */
class TimelineViewModel : ViewModel() {
    private val held = MutableStateFlow<Int?>(null)
    val heldIndex: StateFlow<Int?> = held.asStateFlow()

    fun hold(index: Int) {
        held.value = index
    }

    fun release() {
        held.value = null
    }
}
