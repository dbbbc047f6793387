package app.choreo.ui

import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.choreography.repo.StageStateHolder
import app.crew.editor.SelectableItem
import app.crew.editor.TransformData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the selection border state locally and writes dancer and prop selections into the shared
 * StageStateHolder.
 */
class StageViewModel(private val selectionRepository: StageStateHolder) : ViewModel() {

    // Transform/selection flow
    private val _transformState = MutableStateFlow(SelectionUiState(null, null, null, 0f, false, true))
    val transformFlow = _transformState.asStateFlow()

    // Dancer/Prop selections flow
    val dancerSelectionState get() = selectionRepository.stagesFlow
    val propSelectionState get() = selectionRepository.sectionsFlow

    val pointerEvents = MutableSharedFlow<Offset>()
    val pointerEventsFlow = pointerEvents.asSharedFlow()

    // Event Dispatcher
    private val selectionEvents = MutableSharedFlow<SelectionEvent>()
    val selectionEventsFlow = selectionEvents.asSharedFlow()

    /**
     * Ids found in neither view map are skipped silently, as are all ids when no fragment is
     * attached. New entries keep the iteration order of the set.
     */
    fun selectByIds(ids: LinkedHashSet<String>) {
        val repository = selectionRepository
        val iterator = ids.iterator()
        while (iterator.hasNext()) {
            val id = iterator.next()
            // The fragment is read again for every id.
            val fragment = repository.stageScrollFragment
            // Dancer views are looked up first, then prop views
            val item: SelectableItem? = if (fragment != null) {
                fragment.dancerViews[id] ?: fragment.propViews[id]
            } else {
                null
            }
            if (item != null) {
                // Ordinal 0 goes to the dancer map and 1 to the prop map; any further enum value
                // throws.
                when (item.type.ordinal) {
                    // The map is copied before the put, so the state flow gets a new instance and
                    // can emit; an in-place change would be the same instance and emit nothing.
                    0 -> repository.stagesState.update { it.toMutableMap().apply { put(id, item) } }
                    1 -> repository.sectionsState.update { it.toMutableMap().apply { put(id, item) } }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    // Reducer helpers
    fun setSelectionBounds(rect: RectF?) = _transformState.update {
        it.copy(multiSelectRect = rect)
    }

    fun setSelectionHandle(handleData: TransformData?) = _transformState.update {
        it.copy(selectionBorderTransform = handleData)
    }

    fun setTransforming(isTransforming: Boolean) = _transformState.update {
        it.copy(shouldUpdateBorderOnTransform = isTransforming)
    }

    fun setScale(scale: Float?) = _transformState.update {
        it.copy(lockedAspectRatio = scale)
    }

    fun dispatchEvent(event: SelectionEvent) {
        // Launched so callers need not suspend. Events sent while nobody collects are lost, and
        // pending emits are cancelled with the view model.
        viewModelScope.launch {
            selectionEvents.emit(event)
        }
    }

    fun clearSelections() {
        // Dancers are cleared before props, so a collector may briefly see props still selected
        // with no dancers.
        selectionRepository.stagesState.update { LinkedHashMap() }
        selectionRepository.sectionsState.update { LinkedHashMap() }
    }
}
