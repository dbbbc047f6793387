package app.crew

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.choreography.repo.RealmTransactions
import app.crew.immutable.ImmutableCrew
import app.crew.immutable.ImmutableCrewDancer
import com.alvatro.obnerel.domain.model.crew.Crew
import com.alvatro.obnerel.domain.model.crew.CrewDancer
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The dialog shown over the crew detail screen, if any. */
enum class SuspendStateOwner {
    NONE,
    DELETE_DANCERS,
}

/**
 * The crew detail screen (route "CrewDetailScreen/{crewId}"): the crew and its dancers as stored
 * (live), the dancers selected in multi-select mode (by position), and the dialog shown. Writes go
 * through [repository] for crew [crewId]; an id that is not stored yet is a new crew, stored on
 * opening (createCrew).
 */
class CrewDetailViewModel(
    val repository: RealmTransactions,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val crewId: String = savedStateHandle.get<String>("crewId") ?: ""

    private val crewFlow = MutableStateFlow<ImmutableCrew?>(null)
    val crew: StateFlow<ImmutableCrew?> = crewFlow.asStateFlow()

    val dancersFlow = MutableStateFlow<ImmutableList<ImmutableCrewDancer>>(persistentListOf())
    val dancers: StateFlow<ImmutableList<ImmutableCrewDancer>> = dancersFlow.asStateFlow()

    private val selectedDancers = MutableStateFlow<Set<Int>>(emptySet())
    val selectedDancersFlow: StateFlow<Set<Int>> = selectedDancers.asStateFlow()

    private val multiSelectMode = MutableStateFlow(false)
    val multiSelectModeFlow: StateFlow<Boolean> = multiSelectMode.asStateFlow()

    private val dialogState = MutableStateFlow(SuspendStateOwner.NONE)
    val dialogStateFlow: StateFlow<SuspendStateOwner> = dialogState.asStateFlow()

    private val realm = Realm.open(repository.realmConfiguration)

    init {
        viewModelScope.launch {
            realm.query<Crew>("id == $0", crewId).first().asFlow().collect { change ->
                val stored = change.obj
                if (stored == null) {
                    if (crewFlow.value == null) createCrew()
                } else {
                    updateCrew(stored)
                }
            }
        }
    }

    /** Shows [crew] as the screen's crew and its dancers as the dancer list. */
    fun updateCrew(crew: Crew) {
        crewFlow.value = crew.toSnapshot()
        dancersFlow.value = crew.dancers.map { ImmutableCrewDancer(it.id, it.name, it.colorHex) }.toImmutableList()
    }

    /** Puts each dancer at its position (replacing the one there, or appending) and stores them. */
    fun applyDancerInserts(inserts: Set<Pair<Int, ImmutableCrewDancer>>) {
        dancersFlow.update { current ->
            val list = current.toMutableList()
            for ((index, dancer) in inserts) {
                if (index in list.indices) list[index] = dancer else list.add(index, dancer)
            }
            list.toImmutableList()
        }
        viewModelScope.launch {
            syncIds(inserts.map { (index, dancer) -> index to CrewDancer(dancer.id, dancer.name, dancer.colorHex) }.toSet())
        }
    }

    fun setIconColor(colorHex: String) {
        viewModelScope.launch { repository.runTransaction(crewId, true) { _, crew -> crew.iconColorHex = colorHex } }
    }

    fun setProfileImage(bytes: ByteArray) {
        viewModelScope.launch { saveBytes(bytes) }
    }

    /** A tap on dancer [index]: in multi-select mode it toggles the dancer, else it selects only it. */
    fun toggleSelection(index: Int) {
        selectedDancers.update { current ->
            when {
                !multiSelectMode.value -> if (current == setOf(index)) emptySet() else setOf(index)
                index in current -> current - index
                else -> current + index
            }
        }
    }

    fun clearSelection() {
        selectedDancers.update { emptySet() }
    }

    fun setMultiSelectMode(enabled: Boolean) {
        multiSelectMode.update { enabled }
    }

    fun setDialogState(state: SuspendStateOwner) {
        dialogState.update { state }
    }

    override fun onCleared() {
        realm.close()
    }
}
