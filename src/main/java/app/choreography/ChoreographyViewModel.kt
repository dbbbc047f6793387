/*
 * Holds a choreography list, selected ids, selection mode and a timed message flag as state flows
 * for a UI. The list is filled synchronously at construction, then kept current by a coroutine
 * that collects a live database query and re-reads the whole list on each emission. Refreshing
 * turns that collector off or on, leaving selection mode clears the selected ids, and showMessage
 * restarts a three-second hide timer.
 */
package app.choreography

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.choreography.query.queryChoreographies
import app.choreography.repo.ChoreographyRepository
import choreography.properties.ImmutableChoreography
import com.alvatro.obnerel.domain.model.choreography.Choreography
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.Sort
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChoreographyViewModel(
    val choreographyRepo: ChoreographyRepository,
) : ViewModel() {
    val refreshing = MutableStateFlow(true)
    /**
     * At most one collector runs, because loadChoreographies cancels the previous job before
     * starting a new one.
     */
    private var loadJob: Job? = null
    val choreographies = MutableStateFlow(emptyList<ImmutableChoreography>().toImmutableList())
    val choreographiesFlow = choreographies.asStateFlow()
    val selectedIds = MutableStateFlow<Set<String>>(emptySet())
    val selectedIdsFlow: StateFlow<Set<String>> = selectedIds.asStateFlow()
    private val selectionMode = MutableStateFlow(false)
    val selectionModeFlow = selectionMode.asStateFlow()
    private val messageVisible = MutableStateFlow(false)
    private var messageJob: Job? = null
    val messageVisibleFlow: StateFlow<Boolean> = messageVisible
    init {
        // Seeds the list so the first value observers read is the stored data, not the empty
        // initial list.
        choreographies.value = toChoreographyList()
        loadChoreographies()
    }
    private fun toChoreographyList(): ImmutableList<ImmutableChoreography> {
        // Maps each result to an ImmutableChoreography snapshot; the order is whatever
        // queryChoreographies returns.
        val loaded = queryChoreographies(choreographyRepo).map { it.toSnapshot() }
        return loaded.toImmutableList()
    }

    fun loadChoreographies() {
        loadJob?.cancel()
        // The emitted change is ignored; any change to the query results triggers a full re-read
        // through toChoreographyList.
        val collector = FlowCollector<ResultsChange<Choreography>> {
            choreographies.value = toChoreographyList()
        }
        loadJob = viewModelScope.launch {
            // Opened once per collection; the finally block closes it when collection ends or the
            // job is cancelled.
            val realm = Realm.open(choreographyRepo.realmConfiguration)
            try {
                // All choreographies, most recently modified first
                val query = realm
                    .query<Choreography>("TRUEPREDICATE")
                    .sort("dateModified", Sort.DESCENDING)
                query.asFlow().collect(collector)
            } finally {
                realm.close()
            }
        }
    }

    /**
     * False stops live updates and keeps the last loaded list; true cancels and restarts the
     * collector.
     */
    fun setRefreshing(value: Boolean) {
        refreshing.update { value }
        if (!value) {
            loadJob?.cancel()
            loadJob = null
        } else {
            loadChoreographies()
        }
    }

    fun setSelectionMode(value: Boolean) {
        selectionMode.update { value }
        if (!value) {
            // Leaving selection mode drops every selected id, so the next session starts empty.
            selectedIds.update { emptySet() }
        }
    }

    /**
     * Set semantics: adding an id twice, or removing one that is absent, changes nothing.
     */
    fun addToSelection(id: String) {
        selectedIds.update { it + id }
    }

    fun removeFromSelection(id: String) {
        selectedIds.update { it - id }
    }

    // Shows the message and hides it again after three seconds
    fun showMessage() {
        messageVisible.value = true
        // Each call replaces the previous timer, so only the newest message decides when to hide.
        messageJob?.cancel()
        messageJob = viewModelScope.launch {
            delay(3000)
            messageVisible.value = false
        }
    }
    override fun onCleared() {
        // Cancelling the collector lets its finally block close the Realm it opened.
        loadJob?.cancel()
        loadJob = null
    }
}
