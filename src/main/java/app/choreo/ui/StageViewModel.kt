package app.choreo.ui

import android.graphics.PointF
import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.choreography.repo.StageStateHolder
import app.crew.editor.RotatedRect
import app.crew.editor.SelectableItem
import app.crew.editor.TransformData
import com.otaliastudios.zoom.AbsolutePoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the selection border state locally and writes dancer and prop selections into the shared
 * StageStateHolder.
 */
class StageViewModel(val selectionRepository: StageStateHolder) : ViewModel() {

    // Transform/selection flow
    private val _transformState = MutableStateFlow(SelectionUiState(null, null, null, 0f, false, true))
    val transformFlow = _transformState.asStateFlow()
    val transformState: MutableStateFlow<SelectionUiState> get() = _transformState

    // Dancer/Prop selections flow
    val dancerSelectionState get() = selectionRepository.stagesFlow
    val propSelectionState get() = selectionRepository.sectionsFlow
    fun selectedDancers() = dancerSelectionState
    fun selectedItems() = propSelectionState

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
            val fragment = repository.scrollFragment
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
                    0 -> repository.stagesState.update { LinkedHashMap(it).apply { put(id, item) } }
                    1 -> repository.sectionsState.update { LinkedHashMap(it).apply { put(id, item) } }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /** The selection panel's commands (SelectionKeysCallback). */
    val selectionHandler = SelectionHandler()

    inner class SelectionHandler {
        /** Makes [ids] the whole selection (the panel's dancer or prop count: only those stay selected). */
        fun select(ids: Set<String>) {
            clearSelections()
            selectByIds(LinkedHashSet(ids))
        }
    }

    /** Whether the stage's refreshing indicator runs (see [setRefreshing]). */
    var refreshingState = false
        private set

    /** Starts or stops the refreshing indicator (a touch on the stage stops it: LambdaDispatcher kind 4). */
    fun setRefreshing(value: Boolean) { refreshingState = value }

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

    // ---- The classic View stage (StageScrollFragment) ----

    /** Live transform previews: the dictionary of each SelectionTransformChanged. */
    val previewPositions: Flow<Map<String, TransformDataPair>>
        get() = selectionEventsFlow.filterIsInstance<SelectionTransformChanged>().map { it.transformDict }

    /** Finished transforms, read as (transformDict, shouldSnapToGridIfEnabled). */
    val committedPositions: Flow<SelectionTransformEnded>
        get() = selectionEventsFlow.filterIsInstance<SelectionTransformEnded>()

    /** A finger drag of the selected dancers starts. */
    fun onDragStarted() = setTransforming(true)

    /** The finger drag moved by [delta] px from its touch-down: previews the selected dancers moved by it. */
    fun onDrag(delta: PointF) = dispatchEvent(SelectionTransformChanged(dragTargets(delta)))

    /** The finger drag ended [delta] px from its touch-down: commits the move, snapping if enabled. */
    fun onDragFinished(delta: PointF) {
        dispatchEvent(SelectionTransformEnded(dragTargets(delta), true))
        setTransforming(false)
    }

    /** Centre of every selected dancer and prop before and after a move by [delta]. */
    private fun dragTargets(delta: PointF): Map<String, TransformDataPair> =
        (dancerSelectionState.value + propSelectionState.value).mapValues { (_, item) ->
            val center = (item as SelectableItem).center
            TransformDataPair(centers = ValuePair(PointF(center.x, center.y), PointF(center.x + delta.x, center.y + delta.y)))
        }

    /** Stage-space bounds of the dancer and prop views by id, for the overlap check. */
    val dancerRects = MutableStateFlow<Map<String, RotatedRect>>(emptyMap())
    val propRects = MutableStateFlow<Map<String, RotatedRect>>(emptyMap())

    /** The bounds that overlap another (overlap.findOverlaps), as last set. */
    private val overlapsState = MutableStateFlow<Set<RotatedRect>>(emptySet())
    val overlaps = overlapsState.asStateFlow()

    fun setOverlaps(overlaps: Set<RotatedRect>) {
        overlapsState.value = overlaps
    }

    /** Pan of the stage's zoom layout, as it last moved (null before the first move). */
    private val stagePanState = MutableStateFlow<AbsolutePoint?>(null)
    val stagePan = stagePanState.asStateFlow()

    fun onStageMove(pan: AbsolutePoint?) {
        // Copied, so later changes of the engine's point do not reach the stored value.
        stagePanState.value = pan?.let { AbsolutePoint(it) }
    }
}
