package app.stage

import androidx.lifecycle.ViewModel
import app.crew.immutable.ImmutableCrew
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The stage's "add a crew" flow (StageConfigUiState.isAddingCrewToExistingChoreography): the
 * crews picked to be added, taken one at a time. Written from its only caller
 * (app.obnerel.closures.ClickActionHandler 3: "next" moves on, and when nothing is left the
 * adding mode ends).
 */
class CrewViewModel : ViewModel() {
    private val pendingCrews = MutableStateFlow<List<ImmutableCrew>>(emptyList())

    private val selectedChoreography = MutableStateFlow<ImmutableCrew?>(null)
    /** The crew being placed now; null when there is none left. */
    val selectedChoreographyFlow: StateFlow<ImmutableCrew?> = selectedChoreography.asStateFlow()

    /** Queues [crews] to be added; the first one becomes the current one. */
    fun selectCrews(crews: List<ImmutableCrew>) {
        pendingCrews.update { crews.drop(1) }
        selectedChoreography.update { crews.firstOrNull() }
    }

    /** Moves on to the next queued crew, or to none when the queue is empty. */
    fun selectNextFormation() {
        val next = pendingCrews.value.firstOrNull()
        pendingCrews.update { it.drop(1) }
        selectedChoreography.update { next }
    }
}
