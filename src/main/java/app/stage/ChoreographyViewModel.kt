/*
 * Keeps the stage editor's state for one choreography, chosen by the saved "choreographyId", in
 * observable flows, and turns editor actions into local updates, repository writes and undo
 * entries. Init loads the stored choreography, or stores a default one, into the flows with
 * loadChoreography, then resets the shared UndoManager and starts two observers that call
 * loadChoreography on every stored change. Dancer and prop edits publish an EntityChange on
 * currentFormation or nextFormation first, then write through the repository in viewModelScope;
 * the stage flows at the end turn those changes into per-entity add and remove events. Each undo
 * entry, when replayed, pushes its own inverse before applying its edits, so undo and redo keep
 * swapping the same pair.
 */
package app.stage

import com.alvatro.obnerel.R
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.obnerel.common.RealmValueWriter
import app.choreography.repo.ChoreographyRepository
import app.choreography.repo.StageStateHolder
import app.player.PlayerScrollCoordinator
import app.realm.copyDancerDictionary
import app.realm.copyPropDictionary
import app.stage.change.EntitiesRemoved
import app.stage.change.EntitiesSet
import app.stage.change.EntitiesUpdated
import app.stage.change.EntityChange
import app.transform.DancerTransformUseCase
import com.alvatro.obnerel.domain.util.AttributeKey as TransformProperty
import app.undo.UndoListener
import app.undo.UndoManager
import app.undo.edit.ChoreographyEdit
import app.undo.edit.DancersEdit
import app.undo.edit.FormationEdit
import app.undo.edit.FormationUpdateEdit
import app.undo.edit.PropsEdit
import app.undo.edit.StageSizeEdit
import choreography.properties.StageDimensions
import choreography.properties.StageGrid
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmDictionary
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ChoreographyViewModel — state holder for the stage editor of one choreography.
 *
 * Mirrors the stored choreography into observable state, applies dancer / prop /
 * formation edits locally and through the repository, and records them with the
 * [UndoManager].
 */
class ChoreographyViewModel(
    state: SavedStateHandle,
    internal val undoManager: UndoManager,
    private val playbackController: RealmValueWriter?,
    val repository: ChoreographyRepository,
    val playerScrollCoordinator: PlayerScrollCoordinator,
    internal val selectionRepository: StageStateHolder,
) : ViewModel(), UndoListener {

    // ---------------- Backed StateFlows ----------------

    val dancerIdOrderFlow = MutableStateFlow<RealmList<String>>(realmListOf())
    /**
     * Each public MutableStateFlow here has a read-only view beside it; in this class only
     * loadChoreography writes dancerIdOrderFlow.
     */
    val dancerIdOrder: StateFlow<RealmList<String>> = dancerIdOrderFlow.asStateFlow()

    /**
     * Written by loadChoreography and by reorderProp, which moves one id to the end of the list.
     */
    val propOrderFlow = MutableStateFlow<RealmList<String>>(realmListOf())
    val propOrder: StateFlow<RealmList<String>> = propOrderFlow.asStateFlow()

    /**
     * Maps dancer id to name; loadChoreography replaces it wholesale and updateFrame merges new
     * names in, and its size drives getNewDancerName.
     */
    val dancerMapFlow = MutableStateFlow<RealmDictionary<String>>(realmDictionaryOf())
    val dancerMap: StateFlow<RealmDictionary<String>> = dancerMapFlow.asStateFlow()

    /**
     * Starts with one default Formation so the list is never empty before the first load;
     * loadChoreography, commitProps and commitDancers replace it.
     */
    val formationsFlow = MutableStateFlow<RealmList<Formation>>(realmListOf(Formation()))
    val formations: StateFlow<RealmList<Formation>> = formationsFlow.asStateFlow()

    /** The formations' count as snapshot state, which the formation toolbar's derivedStateOf reads (J7). */
    val formationCount = mutableIntStateOf(1).also { count -> viewModelScope.launch { formations.collect { count.intValue = it.size } } }

    /**
     * Compose state rather than a flow; only loadChoreography sets it, from the stored title.
     */
    val title: MutableState<String> = mutableStateOf("")

    /**
     * The backing MutableStateFlow is not kept anywhere, so this value stays 26 for the life of
     * the ViewModel.
     */
    val timelineLength: StateFlow<Int> = MutableStateFlow(26).asStateFlow()

    /**
     * Mirrors the stored audioFullName, and loadChoreography turns a null into an empty string.
     */
    val descriptionFlow = MutableStateFlow<String>("")
    val description: StateFlow<String> = descriptionFlow.asStateFlow()

    /**
     * Holds 20 by 10 only until the first load, which rebuilds it from horizontalSquares and
     * verticalSquares.
     */
    val gridSizeFlow = MutableStateFlow<StageDimensions>(StageDimensions(20, 10))
    val gridSize: StateFlow<StageDimensions> = gridSizeFlow.asStateFlow()

    /**
     * Rebuilt from horizontalGrid and verticalGrid on load; setStageSize records the value held
     * here as the undo target before it writes a new size.
     */
    val stageSizeFlow = MutableStateFlow<StageGrid>(StageGrid())
    val stageSize: StateFlow<StageGrid> = stageSizeFlow.asStateFlow()

    // Song Settings (Tempo, Beats, Subdivisions)
    val tempoFlow = MutableStateFlow(2)
    /**
     * loadChoreography fills tempoFlow from the stored sidestageSquares field.
     */
    val tempo: StateFlow<Int> = tempoFlow.asStateFlow()

    val beatsFlow = MutableStateFlow(0)
    /**
     * loadChoreography fills beatsFlow from the stored backstageSquares field.
     */
    val beats: StateFlow<Int> = beatsFlow.asStateFlow()

    val subdivisionsFlow = MutableStateFlow(2)
    /**
     * loadChoreography fills subdivisionsFlow from the stored frontstageSquares field.
     */
    val subdivisions: StateFlow<Int> = subdivisionsFlow.asStateFlow()

    // Editor Settings
    val showGridFlow = MutableStateFlow(true)
    /**
     * Filled from isGridShown on each load.
     */
    val showGrid: StateFlow<Boolean> = showGridFlow.asStateFlow()

    val snapToGridFlow = MutableStateFlow(true)
    /**
     * Filled from shouldSnapToGrid on each load.
     */
    val snapToGrid: StateFlow<Boolean> = snapToGridFlow.asStateFlow()

    val mirrorFlow = MutableStateFlow(true)
    /**
     * Filled from the stored isWaveformShown field.
     */
    val mirror: StateFlow<Boolean> = mirrorFlow.asStateFlow()

    val loopFlow = MutableStateFlow(true)
    /**
     * Filled from the stored isAudienceOnTop field.
     */
    val loop: StateFlow<Boolean> = loopFlow.asStateFlow()

    val lockedFlow = MutableStateFlow(false)
    /**
     * Filled from the stored isPreviousFormationShown field.
     */
    val locked: StateFlow<Boolean> = lockedFlow.asStateFlow()

    val visibleFlow = MutableStateFlow(true)
    /**
     * Filled from the stored isFormationNotesShown field.
     */
    val visible: StateFlow<Boolean> = visibleFlow.asStateFlow()

    val autoSaveFlow = MutableStateFlow(true)
    /**
     * Filled from the stored isDancerNameShown field.
     */
    val autoSave: StateFlow<Boolean> = autoSaveFlow.asStateFlow()

    /**
     * Set by onStackChanged from the undo stack and forced to false by refreshUndoRedoState while
     * a replay settles.
     */
    internal val canUndoFlow = MutableStateFlow(false)
    val canUndo: StateFlow<Boolean> = canUndoFlow.asStateFlow()

    /**
     * Follows the redo stack the same way canUndoFlow follows the undo stack.
     */
    internal val canRedoFlow = MutableStateFlow(false)
    val canRedo: StateFlow<Boolean> = canRedoFlow.asStateFlow()

    /** Latest change to the dancers on the current frame, paired with their names when known. */
    private val currentFormationFlow =
        MutableStateFlow<EntityChange<Pair<RealmDictionary<Dancer?>, RealmDictionary<String>?>>>(
            EntitiesSet(Pair(realmDictionaryOf(), null))
        )
    /**
     * The second part of the pair carries names only when updateFrame sets dancers; removals and
     * property updates leave it null.
     */
    val currentFormation: StateFlow<EntityChange<Pair<RealmDictionary<Dancer?>, RealmDictionary<String>?>>> =
        currentFormationFlow.asStateFlow()

    /** Latest change to the props on the current frame. */
    private val nextFormationFlow =
        MutableStateFlow<EntityChange<RealmDictionary<Prop?>>>(EntitiesSet(realmDictionaryOf()))
    /**
     * updateFrame publishes EntitiesSet here, applySelection EntitiesRemoved and commitProps
     * EntitiesUpdated.
     */
    val nextFormation: StateFlow<EntityChange<RealmDictionary<Prop?>>> = nextFormationFlow.asStateFlow()

    // ---------------- Internal wiring ----------------

    private var activeJobs = ArrayList<Job>()
    /**
     * Assigned first thing in init; every repository call in this class uses it as the
     * choreography id.
     */
    lateinit var id: String

    /**
     * Assigned once in init from whichever choreography seeded the flows; later loads from the
     * observers do not replace it.
     */
    @get:JvmName("getLoadedChoreography")
    val choreography: Choreography

    /**
     * Order matters here: the id must exist before getChoreography, the flows are seeded before
     * the undo reset, and the observers start last.
     */
    init {
        // Without a saved id, a random UUID becomes the id that is looked up and, if nothing is
        // found, seeded.
        id = state.get<String>("choreographyId") ?: UUID.randomUUID().toString()

        // Seed the flows from the stored choreography, or create and store a default one.
        val initial = getChoreography()
        if (initial != null) {
            loadChoreography(initial)
            choreography = initial
        } else {
            // Positional arguments must follow Choreography's constructor order; the seed has one
            // empty Formation and its creation time in epoch seconds.
            val seed = Choreography(
                id,
                realmListOf(),
                realmListOf(),
                realmDictionaryOf(),
                realmListOf(Formation()),
                RealmInstant.now().epochSeconds,
                "",
                null,
                18,
                10,
                18,
                10,
                2,
                0,
                0,
                true,
                true,
                true,
                false,
                false,
                true,
                true,
            )
            // Stores the seed, and the flows are then filled from that same object, so the editor
            // does not wait for the observers.
            repository.saveIfMissing(seed)
            loadChoreography(seed)
            choreography = seed
        }

        // Resets the shared UndoManager so no history or flags from an earlier editor remain, and
        // leaves this ViewModel as its only listener.
        undoManager.undoStack.clear()
        undoManager.redoStack.clear()
        undoManager.listeners.clear()
        undoManager.isUndoing = false
        undoManager.isCommitting = false
        undoManager.isGrouping = false
        undoManager.listeners.add(this)

        // Live observation of the underlying Realm row.
        val observeJob = repository.observeChoreography(id, viewModelScope) { loadChoreography(it as Choreography) }
        // Queries the row whose id matches this editor's id, passed as the query's first argument.
        val choreographyChanges = repository.realm
            .query(Choreography::class, "id == \$0", id)
            .asFlow()
        // When the query result is empty, firstOrNull gives null and nothing is loaded.
        val queryJob = viewModelScope.launch {
            choreographyChanges.collect { change ->
                change.list.firstOrNull()?.let { loadChoreography(it) }
            }
        }
        // Both jobs are kept so onCleared can cancel them.
        activeJobs.add(observeJob)
        activeJobs.add(queryJob)
    }

    /**
     * Builds the default name for a new dancer, numbered one past the current
     * number of named dancers.
     */
    fun getNewDancerName(context: Context): String {
        return context.resources.getString(R.string.default_dancer_name, dancerMap.value.size + 1)
    }

    /**
     * Returns null when the repository has no choreography for id; otherwise the result is always
     * unmanaged.
     */
    fun getChoreography(): Choreography? {
        val choreographyId = id
        val choreography = repository.getChoreography(choreographyId)
        if (choreography == null) {
            return null
        }
        // Copying a managed choreography out of the realm is expensive.
        var readOnlyChoreography = choreography
        // An unmanaged result is returned as it is, with no copy and no log.
        val isManagedObject = readOnlyChoreography.isManaged()
        if (isManagedObject) {
            Log.i(
                "ChoreographyViewModel",
                "*EXPENSIVE*: getReadOnlyChoreography copies the whole realm for that choreography"
            )
            // The copy is detached from the realm, so later changes to the stored row do not reach
            // it.
            readOnlyChoreography = readOnlyChoreography.copyFromRealm()
        }
        return readOnlyChoreography
    }

    /**
     * The index must lie inside formations.value, or get throws; the result is unmanaged like
     * getChoreography's.
     */
    fun getFormation(index: Int): Formation {
        val value = formations.value.get(index)
        val isManagedObject = value.isManaged()
        if (!isManagedObject) {
            return value
        }
        return value.copyFromRealm()
    }

    // ---------------- Persistence ----------------

    fun updateFormation(index: Int, formation: Formation) {
        // Undo applies FormationUpdateEdit(index, null), and that entry in turn registers
        // FormationUpdateEdit(index, formation); formationsFlow is not touched here and changes
        // only when the observers load the stored row.
        pushUndo(
            application = setOf(FormationUpdateEdit(index, null)),
            revert = setOf(FormationUpdateEdit(index, formation)),
            index = index,
        )
        // Set right away, before the asynchronous write has finished.
        playerScrollCoordinator.isDirty = true

        viewModelScope.launch {
            repository.updateFormation(id, index, formation)
        }
    }

    /**
     * Unlike updateFormation, the undo entry here is optional, and the formation is written whole
     * with setFormation.
     */
    fun setFormation(index: Int, formation: Formation, pushToUndo: Boolean) {
        if (pushToUndo) {
            // Read before the write is launched, so the flow still holds the formation that undo
            // should put back.
            val oldFormation = formations.value[index]
            pushUndo(
                application = setOf(FormationEdit(index, oldFormation)),
                revert = setOf(FormationEdit(index, formation)),
                index = index,
            )
        }

        playerScrollCoordinator.isDirty = true

        viewModelScope.launch {
            repository.setFormation(id, index, formation)
        }
    }

    // ---------------- Realm reactive load ----------------

    fun loadChoreography(choreography: Choreography) {
        // Each flow is replaced with the stored value as a whole; nothing is merged with names
        // that updateFrame added locally.
        dancerMapFlow.update { choreography.dancerNames }
        dancerIdOrderFlow.update { choreography.dancerIdOrder }
        propOrderFlow.update { choreography.propIdOrder }
        formationsFlow.update { choreography.formations }
        title.value = choreography.title
        // A null audioFullName becomes an empty description.
        descriptionFlow.update { choreography.audioFullName ?: "" }
        gridSizeFlow.update {
            StageDimensions(
                choreography.horizontalSquares,
                choreography.verticalSquares
            )
        }
        stageSizeFlow.update {
            StageGrid(
                choreography.horizontalGrid,
                choreography.verticalGrid
            )
        }
        tempoFlow.update { choreography.sidestageSquares }
        beatsFlow.update { choreography.backstageSquares }
        subdivisionsFlow.update { choreography.frontstageSquares }
        showGridFlow.update { choreography.isGridShown }
        snapToGridFlow.update { choreography.shouldSnapToGrid }
        mirrorFlow.update { choreography.isWaveformShown }
        loopFlow.update { choreography.isAudienceOnTop }
        lockedFlow.update { choreography.isPreviousFormationShown }
        visibleFlow.update { choreography.isFormationNotesShown }
        autoSaveFlow.update { choreography.isDancerNameShown }
    }

    // ---------------- UI actions ----------------

    suspend fun undo() {
        // The undo/redo state is refreshed after the replay call returns.
        undoManager.replayPendingUndo()
        refreshUndoRedoState()
    }

    suspend fun redo() {
        undoManager.replayPendingRedo()
        refreshUndoRedoState()
    }

    /** Hides undo / redo until the undo manager has settled, then re-reads its stacks. */
    private fun refreshUndoRedoState() {
        // Disables both actions at once, then re-reads the stacks 200 ms later; a tap in that
        // window sees both as false.
        canUndoFlow.value = false
        canRedoFlow.value = false
        viewModelScope.launch {
            delay(200L)
            onStackChanged()
        }
    }

    /** Registers an undo step that applies [application]; the step registers [revert] in turn. */
    fun pushUndo(
        application: Set<ChoreographyEdit>,
        revert: Set<ChoreographyEdit>,
        index: Int?,
    ) {
        // Replaying pushes the swapped pair first, then applies the edits. For example, a stage
        // size change from A to B registers application {A}; replaying it registers an entry that
        // applies B and then puts A back.
        undoManager.pushUndoEntry(index) {
            pushUndo(revert, application, index)
            for (edit in application) {
                edit.applyTo(this@ChoreographyViewModel)
            }
        }
    }

    /**
     * The entry re-adds dancers, names and props through updateFrame with recordUndo true, so
     * replaying it also registers the matching removal.
     */
    fun pushDancerUndo(
        application: Map<Int, RealmDictionary<Dancer?>>?,
        selection: RealmDictionary<String>?,
        revert: Map<Int, RealmDictionary<Prop?>>?,
        index: Int,
    ) {
        // The maps are copied into fresh LinkedHashMaps when the entry runs, as updateFrame takes
        // LinkedHashMap.
        undoManager.pushUndoEntry(index) {
            updateFrame(
                application?.let { LinkedHashMap(it) },
                selection,
                revert?.let { LinkedHashMap(it) },
                index,
                true,
            )
        }
    }

    /**
     * With a null argument a snapshot is taken now through getChoreography; a null snapshot gives
     * an entry that only registers its inverse.
     */
    fun pushChoreographyUndo(index: Int?, choreography: Choreography?) {
        val choreography = choreography ?: this.getChoreography()
        undoManager.pushUndoEntry(index) {
            // Runs before the restore, so the inverse entry snapshots the stored choreography as
            // it is before this one is put back.
            pushChoreographyUndo(index, null)
            if (choreography != null) {
                repository.restoreChoreography(choreography)
            }
        }
    }

    /**
     * The undo target is the size held in stageSizeFlow now; stageSizeFlow itself changes only
     * once the stored row is loaded again.
     */
    fun setStageSize(size: StageGrid) {
        pushUndo(
            application = setOf(StageSizeEdit(stageSizeFlow.value)),
            revert = setOf(StageSizeEdit(size)),
            index = null,
        )
        viewModelScope.launch {
            repository.updateChoreography(id, size)
            // Unlike updateFormation, the dirty flag is raised only after the repository call
            // returns.
            playerScrollCoordinator.isDirty = true
        }
    }

    /** Moves the prop [name] to the end of the prop order, i.e. to the top of the stack. */
    suspend fun reorderProp(name: String) {
        Log.d("ChoreographyViewModel", "Original prop id order: ${propOrder.value}")
        // indexOf gives -1 when the name is missing, and the check then logs and returns with
        // nothing written.
        val originalZIndex = propOrder.value.indexOf(name)
        if (originalZIndex < 0 || originalZIndex >= propOrder.value.size) {
            Log.d("ChoreographyViewModel", "OriginalZIndex: $originalZIndex")
            return
        }
        // The stored list is changed by position: for order [a, b, c] and name a, index 0 is
        // removed and appended, giving [b, c, a].
        repository.writeChoreography(id, true) { _, choreography ->
            val order = choreography.propIdOrder
            order.add(order.removeAt(originalZIndex))
        }
        // The local list is changed by name instead, removing the first match and appending it, so
        // it ends up in the same order.
        propOrderFlow.update { order ->
            val list = order.toMutableList()
            list.remove(name)
            list.add(name)
            val updated = list.toRealmList()
            Log.d("ChoreographyViewModel", "After update: $updated")
            updated
        }
    }

    fun reorderFormations(
        fromIndex: Int,
        newFormations: ArrayList<Formation>,
    ) {
        // The whole choreography is snapshotted for undo before the new order is written, with
        // fromIndex as the entry's index.
        pushChoreographyUndo(fromIndex, null)
        viewModelScope.launch {
            repository.reorderFormations(id, newFormations)
        }
    }

    /**
     * Puts dancers (with their names) and props back into the frames they are keyed by.
     *
     * @param recordUndo
     *    If true, an undo entry is pushed for the batch.
     */
    fun updateFrame(
        animation: LinkedHashMap<Int, RealmDictionary<Dancer?>>?,
        animationSelection: RealmDictionary<String>?,
        revert: LinkedHashMap<Int, RealmDictionary<Prop?>>?,
        index: Int,
        recordUndo: Boolean,
    ) {
        // Pushed before any change, so the entry undoes exactly this batch of additions.
        if (recordUndo) {
            // Undoing the add takes these dancers and props out again; applySelection records the
            // step that puts them back.
            val added = realmDictionaryOf<Dancer?>().apply { animation?.values?.forEach { putAll(it) } }
            val addedProps = realmDictionaryOf<Prop?>().apply { revert?.values?.forEach { putAll(it) } }
            // applySelection runs with record true, so undoing this add also registers an entry
            // that adds the dancers back.
            undoManager.pushUndoEntry(index) { applySelection(added, addedProps, index, true) }
        }
        // Names are merged only when both dancers and names are given; on a shared id the new name
        // replaces the old one.
        if (!animation.isNullOrEmpty() && animationSelection != null && animationSelection.isNotEmpty()) {
            // The names are known before the dancers are shown, so the stage labels them at once.
            dancerMapFlow.update { names -> (names + animationSelection).toRealmDictionary() }
            // Only the frame at index reaches the stage; the other frames are only written to the
            // repository.
            val dancers = animation[index]
            if (dancers != null) {
                currentFormationFlow.value = EntitiesSet(Pair(dancers, animationSelection))
            }
        }
        // Props for the frame at index are shown the same way, with no names attached.
        if (!revert.isNullOrEmpty()) {
            val props = revert[index]
            if (props != null) {
                nextFormationFlow.value = EntitiesSet(props)
            }
        }
        // The repository receives every frame, including those that were not shown.
        viewModelScope.launch {
            repository.updateFrame(
                choreographyId = id,
                farNotations = animation,
                farSelection = animationSelection,
                revertToPersistent = revert,
            )
        }
    }

    /**
     * Takes the given dancers and props out of every formation. When [record] is
     * true, their current state in all formations and the dancers' names are kept
     * for undo.
     */
    fun applySelection(
        middleNotations: RealmDictionary<Dancer?>,
        finalNotations: RealmDictionary<Prop?>,
        index: Int,
        record: Boolean,
    ) {
        // Snapshots of the dancers and props are taken before anything is removed, so the undo
        // entry can bring back their state in each formation.
        if (record) {
            // Every formation index currently in the flow is captured, so undo can restore the
            // items in all frames.
            val allIndices = formations.value.indices.toSet()
            val removedDancers: Map<Int, RealmDictionary<Dancer?>>? = if (middleNotations.isNotEmpty()) {
                // A null result from copyDancers leaves the undo entry with no dancers to restore.
                repository.copyDancers(id, middleNotations.keys, allIndices)
            } else {
                null
            }
            val removedNames = realmDictionaryOf<String>()
            // Only ids that have a name in dancerMap are kept; dancers without a name come back
            // unnamed.
            for ((key, _) in middleNotations) {
                val name = dancerMap.value[key]
                if (name != null) {
                    removedNames[key] = name
                }
            }
            val removedProps: Map<Int, RealmDictionary<Prop?>>? = if (finalNotations.isNotEmpty()) {
                repository.copyProps(id, finalNotations.keys, allIndices)
            } else {
                null
            }
            val dancersByIndex = LinkedHashMap<Int, RealmDictionary<Dancer?>>()
            val propsByIndex = LinkedHashMap<Int, RealmDictionary<Prop?>>()
            if (removedDancers != null) {
                // The frames are narrowed to the requested dancer ids, so the entry restores only
                // the dancers being removed.
                for ((frameIndex, value) in removedDancers) {
                    dancersByIndex[frameIndex] = copyDancerDictionary(value)
                        .filterKeys { it in middleNotations.keys }
                        .toRealmDictionary()
                }
            }
            if (removedProps != null) {
                for ((frameIndex, value) in removedProps) {
                    propsByIndex[frameIndex] = copyPropDictionary(value)
                        .filterKeys { it in finalNotations.keys }
                        .toRealmDictionary()
                }
            }
            // The maps may be empty but are never null; updateFrame then restores whatever frames
            // they hold.
            pushDancerUndo(dancersByIndex, removedNames, propsByIndex, index)
        }
        // Removals are published with null names, and dancerRemoved emits each key of this
        // dictionary.
        if (middleNotations.isNotEmpty()) {
            currentFormationFlow.value = EntitiesRemoved(Pair(middleNotations, null))
        }
        if (finalNotations.isNotEmpty()) {
            nextFormationFlow.value = EntitiesRemoved(finalNotations)
        }
        // The stored formations change only once this write is done, and the observers then reload
        // them.
        viewModelScope.launch {
            repository.applySelection(
                choreographyId = id,
                dancers = middleNotations,
                props = finalNotations,
            )
        }
    }

    /**
     * Copies the given properties of [dancers] onto the same dancers in every
     * frame that [applyMode] selects around [index].
     */
    fun applyDancers(
        dancers: RealmDictionary<Dancer?>,
        properties: Set<TransformProperty>,
        index: Int,
        recordUndo: Boolean,
        applyMode: DancerTransformUseCase.ApplyMode = DancerTransformUseCase.ApplyMode.CURRENT,
    ) {
        // Example: index 2, five formations and RIGHT give frames {2, 3, 4}; when copyDancers
        // returns null the method returns with nothing changed.
        val indices = indicesFor(index, formations.value.size, applyMode)
        val appliedDancerDict = repository.copyDancers(id, dancers.keys, indices) ?: return
        for (frameIndex in indices) {
            // For each frame, each given dancer and each property, the source dancer's value is
            // written onto that dancer's copy in the frame.
            for ((key, value) in dancers) {
                for (property in properties) {
                    val frameDancers = appliedDancerDict[frameIndex]
                    // Frames or dancers absent from the copied data are skipped, so ids that a
                    // frame does not hold stay untouched.
                    if (frameDancers != null) {
                        val dancer = frameDancers[key]
                        if (dancer != null) {
                            val propertyKey = property.name
                            // A null source dancer passes a null value to setPropertyValue.
                            dancer.setPropertyValue(value?.getPropertyValue(propertyKey), propertyKey)
                        }
                    }
                }
            }
        }
        // commitDancers receives the edited copies, which drive the undo entry, the stage and the
        // write.
        commitDancers(appliedDancerDict, indices, properties, index, recordUndo)
    }

    /**
     * Copies the given properties of [finalNotations] onto the same props in every
     * frame that [applyMode] selects around [nearestFrame].
     */
    fun applyProps(
        finalNotations: RealmDictionary<Prop?>,
        propIndices: Set<TransformProperty>,
        nearestFrame: Int,
        recordUndo: Boolean,
        applyMode: DancerTransformUseCase.ApplyMode = DancerTransformUseCase.ApplyMode.CURRENT,
    ) {
        // Chooses the frames the same way as applyDancers and likewise stops with no change when
        // copyProps returns null.
        val indices = indicesFor(nearestFrame, formations.value.size, applyMode)
        val appliedPropDict = repository.copyProps(id, finalNotations.keys, indices) ?: return
        for (frameIndex in indices) {
            for ((key, value) in finalNotations) {
                for (property in propIndices) {
                    val frameProps = appliedPropDict[frameIndex]
                    if (frameProps != null) {
                        val prop = frameProps[key]
                        if (prop != null) {
                            val propertyKey = property.name
                            // A null source prop passes a null value to setValue.
                            prop.setValue(value?.getValue(propertyKey), propertyKey)
                        }
                    }
                }
            }
        }
        commitProps(appliedPropDict, indices, propIndices, nearestFrame, recordUndo)
    }

    /**
     * Commit for prop transforms: records undo, updates the local formations and
     * persists.
     */
    fun commitProps(
        appliedPropDict: Map<Int, RealmDictionary<Prop?>>,
        appliedIndices: Set<Int>,
        persist: Set<TransformProperty>,
        index: Int,
        recordUndo: Boolean,
    ) {
        // Needs at least one frame in appliedPropDict, since first() has nothing to return on an
        // empty map; the keys come from the first frame's dictionary.
        val propKeys = appliedPropDict.values.first().keys
        if (recordUndo) {
            // The stored values are read before the write, so undo applies them and its inverse
            // applies appliedPropDict again.
            val currentPropDict = repository.copyProps(id, propKeys, appliedIndices)
            if (currentPropDict != null) {
                pushUndo(
                    application = setOf(PropsEdit(currentPropDict, appliedIndices, persist)),
                    revert = setOf(PropsEdit(appliedPropDict, appliedIndices, persist)),
                    index = index,
                )
            }
        }
        // Only the frame at index is published to the stage, as an update and not as an addition.
        val props = appliedPropDict[index]
        if (props != null) {
            nextFormationFlow.value = EntitiesUpdated(props)
        }
        // Each touched frame is rebuilt with Formation(…, false) and given the new property
        // values; frames missing from appliedPropDict keep their entry in the list.
        formationsFlow.update { formations ->
            val list = formations.toMutableList()
            for (frameIndex in appliedIndices) {
                val propDict = appliedPropDict[frameIndex] ?: continue
                val formation = Formation(formations[frameIndex], false)
                for ((key, value) in propDict) {
                    for (property in persist) {
                        val prop = formation.propDict[key]
                        if (prop != null) {
                            val propertyKey = property.name
                            prop.setValue(value?.getValue(propertyKey), propertyKey)
                        }
                    }
                }
                list[frameIndex] = formation
            }
            list.toRealmList()
        }
        // The dirty flag is raised only after the repository write returns.
        viewModelScope.launch {
            repository.commitProps(
                choreographyId = id,
                application = appliedPropDict,
                propIndices = appliedIndices,
                persist = persist,
            )
            playerScrollCoordinator.isDirty = true
        }
    }

    /**
     * Commit for dancer transforms: records undo, updates the local formations and
     * persists.
     *
     * @param appliedDancerDict
     *    Dancer dictionaries to commit, keyed by frame index.
     * @param appliedIndices
     *    Frame indices to write.
     * @param persist
     *    Properties that are copied into the formations.
     * @param index
     *    Index of the current frame.
     * @param recordUndo
     *    If true, an undo entry is pushed for the batch.
     */
    fun commitDancers(
        appliedDancerDict: Map<Int, RealmDictionary<Dancer?>>,
        appliedIndices: Set<Int>,
        persist: Set<TransformProperty>,
        index: Int,
        recordUndo: Boolean,
    ) {
        // firstOrNull lets an empty map pass; then no undo entry is pushed, but the rest of the
        // commit still runs.
        val dancerKeys = appliedDancerDict.values.firstOrNull()?.keys
        if (recordUndo && dancerKeys != null) {
            // Reads the stored dancers before the write, so undo can put their current properties
            // back.
            val currentDancerDict = repository.copyDancers(id, dancerKeys, appliedIndices)
            if (currentDancerDict != null) {
                pushUndo(
                    application = setOf(DancersEdit(currentDancerDict, appliedIndices, persist)),
                    revert = setOf(DancersEdit(appliedDancerDict, appliedIndices, persist)),
                    index = index,
                )
            }
        }
        // The stage gets an EntitiesUpdated for the current frame; dancerAdded ignores it, as it
        // passes on only EntitiesSet.
        val dancers = appliedDancerDict[index]
        if (dancers != null) {
            currentFormationFlow.value = EntitiesUpdated(Pair(dancers, null))
        }
        // Mirrors commitProps for dancers: each touched frame is rebuilt with the listed
        // properties before the list is replaced.
        formationsFlow.update { formations ->
            val list = formations.toMutableList()
            for (frameIndex in appliedIndices) {
                val dancerDict = appliedDancerDict[frameIndex] ?: continue
                val formation = Formation(formations[frameIndex], false)
                for ((key, value) in dancerDict) {
                    for (property in persist) {
                        val dancer = formation.dancerDict[key]
                        if (dancer != null) {
                            val propertyKey = property.name
                            dancer.setPropertyValue(value?.getPropertyValue(propertyKey), propertyKey)
                        }
                    }
                }
                list[frameIndex] = formation
            }
            list.toRealmList()
        }
        // The dirty flag is raised after the write, as in commitProps.
        viewModelScope.launch {
            repository.commitDancers(
                choreographyId = id,
                application = appliedDancerDict,
                pastIndices = appliedIndices,
                persist = persist,
            )
            playerScrollCoordinator.isDirty = true
        }
    }

    /**
     * Nothing is done when an undo is replayed; undo() refreshes the buttons instead.
     */
    override fun onUndoReplayed(index: Int?) {}

    /**
     * Called through the listener registration made in init and by refreshUndoRedoState after its
     * delay.
     */
    override fun onStackChanged() {
        val undoManager = this.undoManager
        canUndoFlow.value = undoManager.undoStack.isNotEmpty()
        canRedoFlow.value = undoManager.redoStack.isNotEmpty()
    }

    /**
     * Nothing is done when a redo is replayed; redo() refreshes the buttons.
     */
    override fun onRedoReplayed(index: Int?) {}

    override fun onCleared() {
        Log.d("ChoreographyViewModel", "onCleared")

        // Stops both observers so no loadChoreography runs on this instance once it is cleared.
        activeJobs.forEach {
            it.cancel()
        }
        activeJobs = ArrayList()

        // Resets the shared UndoManager only while this instance is still a listener; a newer
        // editor's init clears the listeners and adds itself, so a stale instance leaves its
        // history alone.
        if (undoManager.listeners.contains(this)) {
            undoManager.undoStack.clear()
            undoManager.redoStack.clear()
            undoManager.listeners.clear()
            undoManager.isUndoing = false
            undoManager.isCommitting = false
            undoManager.isGrouping = false
        }
    }

    // ---------------- The classic View stage (StageScrollFragment) ----------------

    /** Whether the stage shows the props. No setting changes it, so it stays true. */
    val showProps: StateFlow<Boolean> = MutableStateFlow(true).asStateFlow()

    /** Whether the stage marks its centre. No setting changes it, so it stays true. */
    val showStageCenter: StateFlow<Boolean> = MutableStateFlow(true).asStateFlow()

    /**
     * Dancers set on the current frame (EntitiesSet), one at a time. The change held when
     * collection starts is skipped, as app.stage2.DancerSyncCollector does.
     */
    val dancerAdded: Flow<Dancer> = currentFormation.drop(1).transform { change ->
        if (change is EntitiesSet) {
            // Null entries are skipped, and only EntitiesSet changes produce additions.
            for (dancer in change.payload.first.values) {
                if (dancer != null) emit(dancer)
            }
        }
    }

    /** Ids of dancers removed from the current frame (EntitiesRemoved). */
    val dancerRemoved: Flow<String> = currentFormation.drop(1).transform { change ->
        if (change is EntitiesRemoved) {
            // Each key of the removed dictionary is emitted as one removed dancer id.
            for (id in change.payload.first.keys) emit(id)
        }
    }

    /** Props set on the current frame, one at a time. */
    val propAdded: Flow<Prop> = nextFormation.drop(1).transform { change ->
        if (change is EntitiesSet) {
            // Props are handled like dancers: only EntitiesSet, with null entries skipped.
            for (prop in change.payload.values) {
                if (prop != null) emit(prop)
            }
        }
    }

    /** Ids of props removed from the current frame. */
    val propRemoved: Flow<String> = nextFormation.drop(1).transform { change ->
        if (change is EntitiesRemoved) {
            // Emits each key of the removed prop dictionary.
            for (id in change.payload.keys) emit(id)
        }
    }

    /**
     * Every (dancer id, name) of each dancer map, the first map included, as
     * app.stage2.PropSyncCollector applies them to the name labels.
     */
    val dancerRenamed: Flow<Pair<String, String>> = dancerMap.transform { names ->
        for ((id, name) in names) emit(id to name)
    }

    /**
     * The formation before the one at [selectedIndex] (the ghosts' positions), following both; the
     * first formation has no predecessor and gives itself.
     */
    fun previousFormation(selectedIndex: StateFlow<Int>): Flow<Formation> =
        combine(formations.filter { it.isNotEmpty() }, selectedIndex) { list, index -> list[(index - 1).coerceIn(0, list.size - 1)] }

    /**
     * Adds a dancer at ([x], [y]) in squares to every formation under [name], recorded for undo;
     * [index] is the formation on screen. The stage's tap-to-add, as AddDancerCoroutine does it.
     */
    fun addDancer(x: Float, y: Float, index: Int, name: String) {
        // The dancer's id comes from Dancer itself and keys both the frames and the name entry.
        val dancer = Dancer(xCoordinate = x, yCoordinate = y)
        val entry = realmDictionaryOf<Dancer?>(dancer.id to dancer)
        // The one dictionary is put under every formation index, so the dancer appears in each
        // frame at the same place.
        val frames = LinkedHashMap<Int, RealmDictionary<Dancer?>>()
        for (frameIndex in formations.value.indices) {
            frames[frameIndex] = entry
        }
        // No props are passed, and recording undo makes an undo remove the dancer from all frames
        // again.
        updateFrame(frames, realmDictionaryOf(dancer.id to name), null, index, true)
    }

    /**
     * Holds indicesFor, which applyDancers and applyProps use to choose the frames they touch.
     */
    companion object {

        /** Frame indices that an edit at [index] touches for the given [mode]. */
        fun indicesFor(index: Int, size: Int, mode: DancerTransformUseCase.ApplyMode): Set<Int> =
            when (mode) {
                // index is not checked against size here; it is returned as given.
                DancerTransformUseCase.ApplyMode.CURRENT -> setOf(index)
                // Example: index 2 gives {0, 1, 2}.
                DancerTransformUseCase.ApplyMode.LEFT -> (0..index).toSet()
                // Example: index 2 and size 5 give {2, 3, 4}; an index at or past size gives an
                // empty set.
                DancerTransformUseCase.ApplyMode.RIGHT -> (index until size).toSet()
                // Example: size 5 gives {0, 1, 2, 3, 4}, and size 0 gives an empty set, whatever
                // the index.
                DancerTransformUseCase.ApplyMode.ALL -> (0 until size).toSet()
            }
    }
}
