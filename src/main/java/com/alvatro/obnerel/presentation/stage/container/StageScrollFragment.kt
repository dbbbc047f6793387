/*
 * Shows a zoomable stage for one choreography formation and keeps it in step with the shared view
 * models. It keeps four views per stage item, each in its own id-keyed map: a view per dancer, a
 * ghost at the dancer's previous-formation spot, a name label above the dancer, and a view per
 * prop. onCreateView inflates the layout, sizes the stage and builds views for the selected
 * formation. onViewCreated then subscribes to flows that add, remove, rename, move and show or
 * hide those views, and that recompute overlaps. Touch handlers call back into the handleDancer
 * methods, and finished moves return through commitDancerPositions and commitPropPositions. Those
 * two methods store positions in grid units, which are pixels divided by timelineLength.
 */
package com.alvatro.obnerel.presentation.stage.container

import com.alvatro.obnerel.R
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.geometry.Size
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.alvatro.obnerel.domain.util.AttributeKey as ChangeType
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.alvatro.obnerel.presentation.stage.dancer.DancerView
import stage.gesture.DragState as DancerViewDragState
import dagger.hilt.android.AndroidEntryPoint
import dancerview.DancerGhostView
import stage.gesture.DancerLabel
import databinding.FragmentStageScrollBinding
import app.player.PlayerViewModel
import app.crew.editor.RotatedRect
import choreography.properties.StageDimensions
import app.messages.MessageSink
import kotlinx.coroutines.launch
import overlap.findOverlaps
import app.choreography.mapping.GridUtils
import app.choreo.ui.TransformDataPair as PositionChange
import app.choreography.ui.PropView
import app.ui.helpers.ComposeHelpers
import app.choreography.ui2.ConfigMode
import app.stage2.StageTouchHandler
import app.stage2.StageTouchGestureListener
import app.stage2.StageUiObserver
import app.choreography.ui2.StageConfigViewModel
import app.main.MainViewModel
import app.stage.ChoreographyViewModel
import app.choreo.ui.StageViewModel
import kotlin.math.roundToInt

@AndroidEntryPoint
class StageScrollFragment : Fragment(R.layout.fragment_stage_scroll) {
    /**
     * Every view model here is scoped to the hosting activity, so it outlives this fragment's view
     * and is shared with other fragments of that activity.
     */
    private val sceneViewModel: StageConfigViewModel by activityViewModels()
    internal val stageConfigViewModel: StageConfigViewModel by activityViewModels()
    val stageViewModel: ChoreographyViewModel by activityViewModels()
    internal val formationViewModel: PlayerViewModel by activityViewModels()
    private val tabViewModel: MainViewModel by activityViewModels()
    private val historyViewModel: MessageSink by activityViewModels()
    private val dancerSelectionViewModel: StageViewModel by activityViewModels()
    val dancerPositionViewModel: StageViewModel by activityViewModels()
    val stageSettingsViewModel: app.stage2.StageScrollViewModel by activityViewModels()
    /**
     * This holds the Lazy itself, not the delegated value, so readers go through .value, as the
     * playback collector does.
     */
    internal val dancerSelectionState = activityViewModels<app.stage.DancerSelectionState>()

    /**
     * Set in onCreateView and cleared in onDestroyView. Methods that may run without a view return
     * early when it is null.
     */
    var _binding: FragmentStageScrollBinding? = null
    val binding: FragmentStageScrollBinding? get() = _binding

    /**
     * applyGridSize sets this to one sixth of the square width, using integer division. The dancer
     * touch handler receives it as an Int value when the handler is built, so later changes do not
     * reach that handler.
     */
    var snapThreshold = 0
    /**
     * Half of timelineLength, read once in onCreateView and passed to each new DancerView and
     * DancerGhostView. It is not recomputed when the length changes.
     */
    var halfSquareWidth = 0f

    /**
     * Keyed by dancer or prop id. The visibility loops visit entries in the order they were added.
     */
    val dancerViews: LinkedHashMap<String, DancerView> = LinkedHashMap()
    val ghostViews: LinkedHashMap<String, DancerGhostView> = LinkedHashMap()
    internal val nameLabels: LinkedHashMap<String, DancerLabel> = LinkedHashMap()
    val propViews: LinkedHashMap<String, PropView> = LinkedHashMap()

    companion object {
        // Bounding rectangle of a prop view, centred on the view and rotated with it
        @JvmStatic
        fun getRotatedRect(propView: PropView): RotatedRect {
            // view.width / 2 is integer division, so a 51 px wide view at x = 100 gives a centre
            // of 125, not 125.5.
            val centerX = propView.x + propView.width / 2
            val centerY = propView.y + propView.height / 2
            val width = propView.width.toFloat()
            val height = propView.height.toFloat()
            return RotatedRect(
                PointF(centerX, centerY),
                Size(width, height),
                Math.toRadians(propView.rotation.toDouble()).toFloat(),
            )
        }
    }

    /**
     * The maps hold views from the hierarchy being destroyed. They must be emptied because
     * addDancer and addProp skip ids already present, and would otherwise never rebuild those
     * views in the next onCreateView.
     */
    override fun onDestroyView() {
        _binding = null
        dancerViews.clear()
        ghostViews.clear()
        nameLabels.clear()
        propViews.clear()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = FragmentStageScrollBinding.inflate(inflater, container, false)
        _binding = binding
        halfSquareWidth = stageViewModel.timelineLength.value.toFloat() / 2
        // This reads a fresh LiveData that has no observer yet, so the grid is sized here only
        // when a value is already present. The gridSize observer in onViewCreated applies the grid
        // size as well.
        val gridSize = stageViewModel.gridSize.asLiveData().value
        if (gridSize != null) {
            applyGridSize(gridSize)
        }
        // Builds every view for the formation selected at creation time. Later formation changes
        // only move these views.
        val formation = stageViewModel.getFormation(formationViewModel.selectedFormationFlow.value)
        for (dancer in formation.dancerDict.values) {
            if (dancer == null) {
                continue
            }
            // The dancer view must exist before its label, because the label aligns above it. A
            // dancer with no entry in dancerMap gets no label.
            addDancer(dancer)
            addDancerGhost(dancer)
            val dancerView = dancerViews[dancer.id]
            val name = stageViewModel.dancerMap.value[dancer.id]
            if (dancerView != null && name != null) {
                addNameLabel(dancerView, name)
            }
        }
        for (propId in stageViewModel.propOrder.value) {
            // Props come in propOrder order. Ids absent from this formation are skipped.
            val prop = formation.propDict[propId] ?: continue
            addProp(prop)
        }
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moves the existing dancer views to the new positions and resets each origin, which later
        // drags and commits measure from. No views are created here, so dancers without a view are
        // skipped.
        stageViewModel.currentFormation.asLiveData().observe(viewLifecycleOwner) { formation ->
            val squareSize = stageViewModel.timelineLength.value.toFloat()
            for (dancer in formation.payload.first.values) {
                if (dancer == null) {
                    continue
                }
                val dancerView = dancerViews[dancer.id] ?: continue
                val point = PointF(dancer.xCoordinate * squareSize, dancer.yCoordinate * squareSize)
                positionDancerView(dancerView, point.x, point.y)
                dancerView.origin = point
            }
        }
        // The ghosts mark where each dancer stood in the previous formation.
        stageViewModel.previousFormation(formationViewModel.selectedFormationFlow).asLiveData().observe(viewLifecycleOwner) { formation ->
            positionGhosts(formation.dancerDict)
        }
        // The locked flag drives ghost visibility. addDancerGhost reads the same flag, so ghosts
        // created later match.
        stageViewModel.locked.asLiveData().observe(viewLifecycleOwner) { loop ->
            for (ghostView in ghostViews.values) {
                ghostView.visibility = if (loop) View.VISIBLE else View.INVISIBLE
            }
        }
        // The autoSave flag drives name-label visibility. Labels created after the last emission
        // keep their default visibility until the next one.
        stageViewModel.autoSave.asLiveData().observe(viewLifecycleOwner) { show ->
            for (nameLabel in nameLabels.values) {
                nameLabel.visibility = if (show) View.VISIBLE else View.INVISIBLE
            }
        }
        stageViewModel.gridSize.asLiveData().observe(viewLifecycleOwner) { gridSize ->
            applyGridSize(gridSize)
        }
        stageViewModel.showProps.asLiveData().observe(viewLifecycleOwner) { show ->
            for (propView in propViews.values) {
                propView.visibility = if (show) View.VISIBLE else View.INVISIBLE
            }
        }
        // A tempo emission only triggers an overlap recomputation here. StageUiObserver handles
        // the same flow separately.
        stageViewModel.tempo.asLiveData().observe(viewLifecycleOwner) {
            updateOverlaps()
        }
        // Both flags only need the stage view redrawn, not the dancer or prop views moved.
        stageViewModel.showGrid.asLiveData().observe(viewLifecycleOwner) {
            _binding?.stageView?.invalidate()
        }
        stageViewModel.showStageCenter.asLiveData().observe(viewLifecycleOwner) {
            _binding?.stageView?.invalidate()
        }
        // The stage view's settings (grid lines, audience side, side/front/back bands).
        stageViewModel.showGrid.asLiveData().observe(viewLifecycleOwner, StageUiObserver(this, 1))
        stageViewModel.loop.asLiveData().observe(viewLifecycleOwner, StageUiObserver(this, 3))
        stageViewModel.stageSize.asLiveData().observe(viewLifecycleOwner, StageUiObserver(this, 5))
        stageViewModel.tempo.asLiveData().observe(viewLifecycleOwner, StageUiObserver(this, 6))
        stageViewModel.subdivisions.asLiveData().observe(viewLifecycleOwner, StageUiObserver(this, 7))
        stageViewModel.beats.asLiveData().observe(viewLifecycleOwner, StageUiObserver(this, 8))
        viewLifecycleOwner.lifecycleScope.launch {
            // Builds the same three views as onCreateView does for a dancer added later. addDancer
            // ignores an id that already has a view.
            stageViewModel.dancerAdded.collect { dancer ->
                addDancer(dancer)
                addDancerGhost(dancer)
                val dancerView = dancerViews[dancer.id]
                val name = stageViewModel.dancerMap.value[dancer.id]
                if (dancerView != null && name != null) {
                    addNameLabel(dancerView, name)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The dancer, ghost and label are removed together so the three maps stay keyed by the
            // same set of dancers.
            stageViewModel.dancerRemoved.collect { dancerId ->
                dancerViews.remove(dancerId)?.let { _binding?.dancerContainer?.removeView(it) }
                ghostViews.remove(dancerId)?.let { _binding?.ghostContainer?.removeView(it) }
                nameLabels.remove(dancerId)?.let { _binding?.nameContainer?.removeView(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            stageViewModel.propAdded.collect { prop ->
                addProp(prop)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            stageViewModel.propRemoved.collect { propId ->
                propViews.remove(propId)?.let { _binding?.propContainer?.removeView(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the label's text changes. Its layout params keep the size measured when it was
            // created.
            stageViewModel.dancerRenamed.collect { (dancerId, name) ->
                nameLabels[dancerId]?.text = name
            }
        }
        // Selection rings of the dancer and prop views.
        viewLifecycleOwner.lifecycleScope.launch { app.stage2.SelectionStateCollector(this@StageScrollFragment)(this) }
        viewLifecycleOwner.lifecycleScope.launch { app.stage2.SelectionSyncCollector(this@StageScrollFragment)(this) }
        // The selection rectangle selects the dancers and props inside it.
        viewLifecycleOwner.lifecycleScope.launch { app.stage2.StageBoundsLaunchJob(this@StageScrollFragment).run() }
        // Moves of the selection: previews of the dancer and prop views, then the commit.
        viewLifecycleOwner.lifecycleScope.launch { app.stage2.StageStateLaunchJob(this@StageScrollFragment).run() }
        // The formations' animation: built on each change of the formations, sought to the play position, shown on the views.
        viewLifecycleOwner.lifecycleScope.launch { app.stage2.PropCollector(this@StageScrollFragment)(this) }
        viewLifecycleOwner.lifecycleScope.launch { app.stage2.StageFormationCollector(this@StageScrollFragment)(this) }
        viewLifecycleOwner.lifecycleScope.launch {
            // The playback position is divided by pixels per beat to get beats, then scaled by
            // 1000 and clamped to the animator's duration. For example, 300 / 100 gives 3 beats,
            // so the animator seeks to 3000. Positions are ignored until an animator exists.
            formationViewModel.playbackPositionFlow.collect { position ->
                val animator = dancerSelectionState.value.formationAnimator ?: return@collect
                animator.seekTo((position / formationViewModel.pixelsPerBeatFlow.value.toDouble() * 1000).toLong().coerceIn(0L, animator.duration))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The views are moved to the chosen formation first, so the overlap check then sees
            // their new positions.
            formationViewModel.selectedFormationFlow.collect { index ->
                showFormation(index)
                updateOverlaps()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The stage UI state carries the collision margin used by updateOverlaps, so a change
            // to it triggers a recomputation.
            stageConfigViewModel.stageUiState.collect {
                updateOverlaps()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The rectangle flows feed updateOverlaps directly, so either one changing triggers a
            // recomputation.
            dancerPositionViewModel.dancerRects.collect {
                updateOverlaps()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            dancerPositionViewModel.propRects.collect {
                updateOverlaps()
            }
        }

        // A single tap on the stage clears both the dancer and the prop selections.
        _binding?.zoomLayout?.handleSingleTapUp = { _ ->
            dancerSelectionViewModel.clearSelections()
            false
        }
        _binding?.zoomLayout?.handleScroll = { _, _, _, _ ->
            updateOverlaps()
        }
        // The view model is told of the move before PanOffsetHandler runs.
        _binding?.zoomLayout?.handleMove = { zoom, realZoom, point ->
            dancerPositionViewModel.onStageMove(point)
            app.stage2.PanOffsetHandler(this)(zoom, realZoom, point)
        }
        _binding?.zoomLayout?.handleScrollFinished = {
            updateOverlaps()
        }

        // Touches on the dancer container drive adding, dragging and drag-state changes through
        // the five callbacks below.
        _binding?.let { binding ->
            binding.dancerContainer.setOnTouchListener(
                StageTouchHandler(
                    requireContext(),
                    stageViewModel,
                    sceneViewModel,
                    formationViewModel,
                    tabViewModel,
                    historyViewModel,
                    dancerPositionViewModel,
                    binding,
                    snapThreshold,
                    ::handleDancerAdd,
                    ::handleDancerDragStarted,
                    ::handleDancerUpdatePositions,
                    ::handleDancerUpdateFinalPositions,
                    ::handleUpdateDancerViewDragState,
                ),
            )
        }
        // The prop container gets a listener without any of this fragment's callbacks.
        _binding?.let { binding ->
            binding.propContainer.setOnTouchListener(
                StageTouchGestureListener(
                    requireContext(),
                    stageViewModel,
                    sceneViewModel,
                    formationViewModel,
                    tabViewModel,
                    dancerPositionViewModel,
                    binding,
                ),
            )
        }

        // Gives the selection repository a reference to this fragment. It is reassigned on each
        // view creation.
        dancerPositionViewModel.selectionRepository.scrollFragment = this
    }

    /**
     * Converts the touch point from pixels to grid units before adding the dancer. For example, x
     * = 150 with a length of 100 gives 1.5.
     */
    private fun handleDancerAdd(x: Float, y: Float) {
        val squareSize = stageViewModel.timelineLength.value.toFloat()
        stageViewModel.addDancer(x / squareSize, y / squareSize, formationViewModel.selectedFormationFlow.value, stageViewModel.getNewDancerName(requireContext()))
    }

    /**
     * These three methods only forward the drag start, progress and finish to the view model,
     * which runs the selection move.
     */
    private fun handleDancerDragStarted() {
        dancerPositionViewModel.onDragStarted()
    }

    private fun handleDancerUpdatePositions(deltaPoint: PointF) {
        dancerPositionViewModel.onDrag(deltaPoint)
    }

    private fun handleDancerUpdateFinalPositions(deltaPoint: PointF) {
        dancerPositionViewModel.onDragFinished(deltaPoint)
    }

    /**
     * Ids without a dancer view are skipped.
     */
    private fun handleUpdateDancerViewDragState(dancerIds: Set<String>, dragState: DancerViewDragState) {
        for (dancerId in dancerIds) {
            dancerViews[dancerId]?.dragState = dragState
        }
    }

    /**
     * The dancer's grid position is scaled to a pixel centre (origin), and the view's top-left
     * corner is placed half a diameter from it. For example, xCoordinate 2 with a length of 100
     * gives origin 200, and a diameter of 40 gives x = 180.
     */
    internal fun addDancer(dancer: Dancer) {
        val binding = _binding ?: return
        val context = context ?: return
        if (dancerViews.containsKey(dancer.id)) {
            return
        }
        val squareSize = stageViewModel.timelineLength.value.toFloat()
        val dancerView =
            DancerView(
                context,
                dancer,
                halfSquareWidth,
                PointF(dancer.xCoordinate * squareSize, dancer.yCoordinate * squareSize),
            )
        binding.dancerContainer.addView(dancerView)
        dancerView.x = dancerView.origin.x - dancerView.diameter / 2
        dancerView.y = dancerView.origin.y - dancerView.diameter / 2
        dancerViews[dancerView.dancerId] = dancerView
    }

    /**
     * Returns without a new label if the dancer already has one.
     */
    internal fun addNameLabel(
        dancerView: DancerView,
        name: String,
    ) {
        if (nameLabels[dancerView.dancerId] != null) {
            return
        }
        val context = context ?: return

        // The value passed to textSize is read in sp, so on a density of 2 this gives 6.5 sp.
        val fontSizeSp = 13.0f / resources.displayMetrics.density

        val nameLabel = DancerLabel(context, null, 0)
        nameLabel.id = View.generateViewId()
        nameLabel.text = name
        nameLabel.textSize = fontSizeSp
        nameLabel.setTextColor(ContextCompat.getColor(context, R.color.dancer_name_text))
        // measure(0, 0) passes UNSPECIFIED specs, so the measured size wraps the text. The layout
        // params are then fixed to that size.
        nameLabel.measure(0, 0)
        nameLabel.layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(nameLabel.measuredWidth, nameLabel.measuredHeight)
        nameLabels[dancerView.dancerId] = nameLabel

        _binding?.nameContainer?.addView(nameLabel)

        // Aligning runs after addView so the label is positioned inside nameContainer.
        nameLabel.alignAbove(dancerView)
    }

    /**
     * Creates a ghost at the dancer's current grid position. Its visibility follows the current
     * locked value.
     */
    internal fun addDancerGhost(dancer: Dancer) {
        val binding = _binding ?: return
        val context = context ?: return
        val ghostView = DancerGhostView(context, halfSquareWidth)
        ghostView.visibility = if (stageViewModel.locked.value) View.VISIBLE else View.INVISIBLE
        val squareSize = stageViewModel.timelineLength.value.toFloat()
        val center = PointF(dancer.xCoordinate * squareSize, dancer.yCoordinate * squareSize)
        // The offset here is a quarter of timelineLength, while positionGhosts offsets by the
        // ghost's own diameter / 2.
        val radius = halfSquareWidth / 2
        binding.ghostContainer.addView(ghostView)
        ghostView.x = center.x - radius
        ghostView.y = center.y - radius
        ghostViews[dancer.id] = ghostView
    }

    /**
     * Ids that already have a prop view are ignored. The view's position comes from
     * ComposeHelpers.scaledCenter for the prop at the current length.
     */
    internal fun addProp(prop: Prop) {
        val binding = _binding ?: return
        val context = context ?: return

        if (propViews.containsKey(prop.id)) {
            return
        }

        val propView = PropView(context, prop, 0f, n0.L_2.F(n0.v_2.d))
        val squareSize = stageViewModel.timelineLength.value
        binding.propContainer.addView(propView)
        val offset = m0.c_2.unpack(ComposeHelpers.scaledCenter(propView.prop, squareSize.toFloat()))
        propView.x = offset.x
        propView.y = offset.y

        propViews[propView.prop.id] = propView
    }

    private fun snapToGrid(pt: PointF): PointF {
        // The length is halved in integer arithmetic first, so 101 gives 50. Points round to the
        // nearest multiple: with 50, x = 74 becomes 50, and y = 75 becomes 100 because roundToInt
        // rounds halves up.
        val halfSquare = (stageViewModel.timelineLength.value / 2).toFloat()
        return PointF(
            (pt.x / halfSquare).roundToInt() * halfSquare,
            halfSquare * (pt.y / halfSquare).roundToInt(),
        )
    }

    /**
     * Applies the finished move of the given dancers to the selected formation and then stores it.
     * When the formation index is out of range, list is nulled and nothing is stored.
     */
    fun commitDancerPositions(
        changes: Map<String, PositionChange>,
        snap: Boolean,
    ) {
        var list: ArrayList<Pair<String, Dancer>>? = ArrayList()
        val formationIdx = formationViewModel.selectedFormationFlow.value
        if (formationIdx >= stageViewModel.formations.value.size) {
            list = null
        } else {
            val dancers =
                stageViewModel.formations.value[formationViewModel.selectedFormationFlow.value].dancerDict.toMutableMap()
            var changed = false
            for ((dancerId, change) in changes) {
                val dancerView = dancerViews[dancerId] ?: continue
                val movement = change.centers ?: continue
                // Each change is a pixel delta (new minus origin value) added to the view's own
                // origin. For example, origin (200, 300) with a move from (10, 10) to (60, -40)
                // gives (250, 250).
                val delta = PointF((movement.newValue as PointF).x, (movement.newValue as PointF).y)
                delta.offset(-(movement.originValue as PointF).x, -(movement.originValue as PointF).y)
                // The moving dancer is taken out of the map first, so the free-spot search does
                // not count its old spot as taken.
                dancers.remove(dancerId)
                val point = PointF(dancerView.origin.x + delta.x, dancerView.origin.y + delta.y)
                var target = if (snap && stageViewModel.snapToGrid.value) snapToGrid(point) else point
                // outOfBounds is the flag left by the last positionDancerView call, which was
                // usually a preview.
                if (dancerView.outOfBounds) {
                    // Off the stage (as the last move left it): move to the nearest position on
                    // the stage not taken by another dancer
                    val freePosition =
                        GridUtils.nearestFreeCoordinate(
                            target,
                            stageViewModel.gridSize.value,
                            stageViewModel.tempo.value,
                            stageViewModel.timelineLength.value,
                            dancers,
                        )
                    val squareSize = stageViewModel.timelineLength.value.toFloat()
                    target = PointF(freePosition.x * squareSize, freePosition.y * squareSize)
                }
                // changed is set only when snapping or relocation moved the point away from where
                // it was dropped.
                changed = changed || point != target
                positionDancerView(dancerView, target.x, target.y)
                // Pixels are converted back to grid units with the stage view's squareWidth, which
                // applyGridSize sets from timelineLength. The new Dancer carries only the
                // coordinates and the id.
                val squareSize = _binding!!.stageView.squareWidth
                val dancer = Dancer(xCoordinate = target.x / squareSize, yCoordinate = target.y / squareSize, id = dancerView.dancerId)
                dancers[dancerView.dancerId] = dancer
                list?.add(Pair(dancerView.dancerId, dancer))
                // Moving the origin to the target makes the next drag start from the committed
                // spot.
                dancerView.origin = target
            }
            if (changed) {
                updateOverlaps()
            }
        }
        if (list == null) {
            return
        }
        val updatedDancers = v4.e_2.h0(list)
        // Only the position attribute is marked as changed. The last argument is true in edit
        // configuration mode.
        stageViewModel.applyDancers(
            updatedDancers,
            d2.c_2.v(ChangeType.POSITION) as Set<ChangeType>,
            formationViewModel.selectedFormationFlow.value,
            sceneViewModel.stageUiState.value.configMode == ConfigMode.EDIT,
        )
        // The ghosts are refreshed only for formation 0.
        if (formationViewModel.selectedFormationFlow.value == 0) {
            positionGhosts(updatedDancers)
        }
        tabViewModel.sendEvent(5)
    }

    /** Stores the finished moves (grid units) and turns (radians) of props in the current formation. */
    fun commitPropPositions(changes: Map<String, PositionChange>) {
        val formationIdx = formationViewModel.selectedFormationFlow.value
        if (formationIdx >= stageViewModel.formations.value.size) {
            return
        }
        // Pixel deltas divided by the length become grid deltas. For example, a 50 px move with a
        // length of 100 adds 0.5.
        val squareSize = stageViewModel.timelineLength.value.toFloat()
        val list = ArrayList<Pair<String, Prop>>()
        for ((propId, change) in changes) {
            val propView = propViews[propId] ?: continue
            val movement = change.centers ?: continue
            val prop = propView.prop.copy(false)
            prop.xCoordinate += ((movement.newValue as PointF).x - (movement.originValue as PointF).x) / squareSize
            prop.yCoordinate += ((movement.newValue as PointF).y - (movement.originValue as PointF).y) / squareSize
            // A rotation is taken from its new value as is. ROTATION is added to the changed set
            // when any change carries one.
            change.rotations?.let { prop.rotation = it.newValue as Float }
            // The prop view gets the updated prop, but its x and y are not moved here.
            propView.prop = prop
            list.add(Pair(propId, prop))
        }
        if (list.isEmpty()) {
            return
        }
        stageViewModel.applyProps(
            v4.e_2.h0(list),
            if (changes.values.any { it.rotations != null }) setOf(ChangeType.POSITION, ChangeType.ROTATION) else d2.c_2.v(ChangeType.POSITION) as Set<ChangeType>,
            formationIdx,
            sceneViewModel.stageUiState.value.configMode == ConfigMode.EDIT,
        )
    }

    /**
     * Moves the dancer views only. Origins stay untouched, so a later commit still measures from
     * the spot where the drag began. Rotations are ignored.
     */
    fun previewDancerPositions(changes: Map<String, PositionChange>) {
        for ((dancerId, change) in changes) {
            val dancerView = dancerViews[dancerId] ?: continue
            val movement = change.centers
            if (movement != null) {
                val delta = PointF((movement.newValue as PointF).x, (movement.newValue as PointF).y)
                delta.offset(-(movement.originValue as PointF).x, -(movement.originValue as PointF).y)
                positionDancerView(
                    dancerView,
                    dancerView.origin.x + delta.x,
                    dancerView.origin.y + delta.y,
                )
            }
        }
    }

    /**
     * Points on an edge count as out of bounds. Without a binding, every point counts as inside.
     */
    private fun isOutOfBounds(x: Float, y: Float): Boolean {
        val dancerContainer = _binding?.dancerContainer ?: return false
        return x <= 0f ||
            x >= dancerContainer.width ||
            y <= 0f ||
            y >= dancerContainer.height
    }

    private fun updateOverlaps() {
        val root = _binding?.root ?: return
        // rootWindowInsets is null while the view is not attached to a window, so no overlaps are
        // computed then.
        if (root.rootWindowInsets == null) {
            return
        }
        val dancerRects = dancerPositionViewModel.dancerRects.value
        val propRects = dancerPositionViewModel.propRects.value
        // Dancer and prop rectangles are checked together as one list, using the collision margin
        // from the stage UI state.
        val overlaps =
            findOverlaps(dancerRects.values + propRects.values, stageConfigViewModel.stageUiState.value.collisionMargin)
        dancerPositionViewModel.setOverlaps(overlaps)
    }

    /**
     * Sizes the stage view, the four item containers and the zoom content for the given number of
     * squares.
     */
    fun applyGridSize(gridSize: StageDimensions) {
        val binding = _binding ?: return

        val squareWidth = stageViewModel.timelineLength.value
        val horizontalSquares: Int = gridSize.horizontal
        val verticalSquares: Int = gridSize.vertical

        binding.stageView.apply {
            setHorizontalSquares(horizontalSquares)
            setVerticalSquares(verticalSquares)
            this.squareWidth = squareWidth.toFloat()
        }

        // 120 stageOffsetX, 400 stageOffsetY
        val containerWidth = horizontalSquares * squareWidth
        // The margins below are half of these additions, which centres the containers. For
        // example, 8 by 6 squares of 100 give 800 by 600 containers on a 920 by 1000 stage.
        val newStageWidth = containerWidth + 120
        val containerHeight = verticalSquares * squareWidth
        val newStageHeight = containerHeight + 400
        binding.stageView.layoutParams = FrameLayout.LayoutParams(newStageWidth, newStageHeight)
        val layoutParams = FrameLayout.LayoutParams(containerWidth, containerHeight).apply {
            leftMargin = 60
            topMargin = 200
            bottomMargin = 200
            rightMargin = 60
        }
        // All four containers share one LayoutParams instance.
        binding.dancerContainer.layoutParams = layoutParams
        binding.ghostContainer.layoutParams = layoutParams
        binding.nameContainer.layoutParams = layoutParams
        binding.propContainer.layoutParams = layoutParams
        snapThreshold = squareWidth / 6

        // The zoom engine's content is the whole stage, including the margins.
        binding.zoomLayout.engine.setContentSize(newStageWidth.toFloat(), newStageHeight.toFloat(), true)
    }

    /**
     * x and y are the dancer's centre in pixels. The view is always placed unsnapped, but with
     * snapping on, the bounds check uses the snapped point. The name label is realigned after each
     * move.
     */
    internal fun positionDancerView(
        view: DancerView,
        x: Float,
        y: Float,
    ) {
        val radius = view.diameter / 2
        view.x = x - radius
        view.y = y - radius
        if (stageViewModel.snapToGrid.value) {
            val pt = snapToGrid(PointF(x, y))
            view.outOfBounds = isOutOfBounds(pt.x, pt.y)
        } else {
            view.outOfBounds = isOutOfBounds(x, y)
        }
        nameLabels[view.dancerId]?.alignAbove(view)
    }

    /** Moves the dancer and prop views to their places in the formation at [index]. */
    private fun showFormation(index: Int) {
        // An index past the end leaves every view where it is.
        val formations = stageViewModel.formations.value
        if (index >= formations.size) {
            return
        }
        val formation = formations[index]
        val squareSize = stageViewModel.timelineLength.value.toFloat()
        for (dancer in formation.dancerDict.values) {
            val dancerView = dancerViews[dancer?.id ?: continue] ?: continue
            val point = PointF(dancer.xCoordinate * squareSize, dancer.yCoordinate * squareSize)
            positionDancerView(dancerView, point.x, point.y)
            dancerView.origin = point
        }
        for (prop in formation.propDict.values) {
            val propView = propViews[prop?.id ?: continue] ?: continue
            // Giving the view this formation's prop means a later commitPropPositions copies from
            // it.
            propView.prop = prop
            val offset = m0.c_2.unpack(ComposeHelpers.scaledCenter(prop, squareSize))
            propView.x = offset.x
            propView.y = offset.y
        }
    }

    /**
     * Centres each ghost on its dancer's grid position using the ghost's own diameter. Null
     * dancers and ids without a ghost are skipped.
     */
    internal fun positionGhosts(dancers: Map<String, Dancer?>) {
        for ((dancerId, dancer) in dancers) {
            val ghostView = ghostViews[dancerId]
            if (ghostView != null && dancer != null) {
                val squareSize = stageViewModel.timelineLength.value.toFloat()
                ghostView.x = dancer.xCoordinate * squareSize - ghostView.diameter / 2
                ghostView.y = dancer.yCoordinate * squareSize - ghostView.diameter / 2
            }
        }
    }
}
