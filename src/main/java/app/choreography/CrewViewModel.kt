/*
 * Keeps a crew list, selected ids, selection mode and a timed message flag as state flows for a
 * UI. The list is loaded synchronously at construction, then refreshed by a collector job from
 * collectCrewFlow, and each emission re-runs the crew query. The extension functions that write
 * crews reach the database through crewRepo.
 */
package app.choreography

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.choreography.repo.RealmTransactions
import app.crew.immutable.ImmutableCrew
import app.crew.query.collectCrewFlow
import app.crew.query.crewQuery
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CrewViewModel(
    val crewRepo: RealmTransactions,
) : ViewModel() {
    internal val refreshing = MutableStateFlow(true)
    /**
     * At most one collector runs, because loadCrews cancels the previous job before storing the
     * new one.
     */
    private var loadJob: Job? = null
    internal val crews = MutableStateFlow(emptyList<ImmutableCrew>().toImmutableList())
    val crewsFlow = crews.asStateFlow()
    val selectedIds = MutableStateFlow<Set<String>>(emptySet())
    val selectedIdsFlow: StateFlow<Set<String>> = selectedIds.asStateFlow()
    private val selectionMode = MutableStateFlow(false)
    val selectionModeFlow = selectionMode.asStateFlow()
    private val messageVisible = MutableStateFlow(false)
    private var messageJob: Job? = null
    val messageVisibleFlow: StateFlow<Boolean> = messageVisible
    init {
        // Seeds the list so the first observed value reflects stored crews instead of the empty
        // initial list.
        crews.value = toCrewList()
        loadCrews()
    }
    private fun toCrewList(): ImmutableList<ImmutableCrew> {
        val query = crewQuery(crewRepo)
        val loaded = query.map { it.toSnapshot() }
        return loaded.toImmutableList()
    }

    fun loadCrews() {
        loadJob?.cancel()
        // The emitted crewList is unused; each emission rebuilds the list from a fresh crewQuery.
        loadJob = collectCrewFlow(
            realm = crewRepo,
            viewModelScope,
            onEach = { crewList ->
                crews.value = toCrewList()
            }
        )
    }
    /**
     * False stops live updates and keeps the last list; true restarts collection from scratch.
     */
    fun setRefreshing(value: Boolean) {
        refreshing.update { value }
        if (!value) {
            loadJob?.cancel()
            loadJob = null
        } else {
            loadCrews()
        }
    }

    fun setSelectionMode(value: Boolean) {
        selectionMode.update { value }
        if (!value) {
            // Leaving selection mode clears every selected id.
            selectedIds.update { emptySet() }
        }
    }

    // Shows the message and hides it again after three seconds
    fun showMessage() {
        messageVisible.value = true
        // The previous timer is cancelled, so a newer message stays for its full three seconds.
        messageJob?.cancel()
        messageJob = viewModelScope.launch {
            delay(3000)
            messageVisible.value = false
        }
    }
    override fun onCleared() {
        // Cancelling the collector here stops it from writing into crews after the view model is
        // cleared.
        loadJob?.cancel()
        loadJob = null
    }
}
