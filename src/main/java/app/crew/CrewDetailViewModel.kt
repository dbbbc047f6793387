package app.crew

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.choreography.repo.RealmTransactions
import app.crew.immutable.ImmutableCrewDancer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The dialog shown over the crew detail screen, if any. */
enum class SuspendStateOwner {
    NONE,
}

/**
 * The crew detail screen (route "CrewDetailScreen/{crewId}"): the crew's dancers, the dancers
 * selected in multi-select mode (by position), and the dialog shown. Writes go through
 * [repository] for crew [crewId].
 */
class CrewDetailViewModel(
    val repository: RealmTransactions,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val crewId: String = savedStateHandle.get<String>("crewId") ?: ""

    val dancersFlow = MutableStateFlow<ImmutableList<ImmutableCrewDancer>>(persistentListOf())
    val dancers: StateFlow<ImmutableList<ImmutableCrewDancer>> = dancersFlow.asStateFlow()

    private val selectedDancers = MutableStateFlow<Set<Int>>(emptySet())
    val selectedDancersFlow: StateFlow<Set<Int>> = selectedDancers.asStateFlow()

    private val multiSelectMode = MutableStateFlow(false)
    val multiSelectModeFlow: StateFlow<Boolean> = multiSelectMode.asStateFlow()

    private val dialogState = MutableStateFlow(SuspendStateOwner.NONE)
    val dialogStateFlow: StateFlow<SuspendStateOwner> = dialogState.asStateFlow()

    fun clearSelection() {
        selectedDancers.update { emptySet() }
    }

    fun setMultiSelectMode(enabled: Boolean) {
        multiSelectMode.update { enabled }
    }

    fun setDialogState(state: SuspendStateOwner) {
        dialogState.update { state }
    }
}
