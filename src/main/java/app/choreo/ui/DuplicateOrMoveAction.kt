/*
 * Runs one of two stage actions, chosen by the variant that each secondary constructor passes to
 * the primary one. Variant 0 (move) needs move mode on and a selection border with a center, then
 * measures that center against the scroll offset. Any other variant duplicates the selected
 * dancers and props of the selected formation, shifted by 0.5, adds the copies to every formation
 * through pagerView.updateFrame, and then selects them. Each constructor fills only its own group
 * of lateinit fields, so a field from the other group throws UninitializedPropertyAccessException
 * when read.
 */
package app.choreo.ui

import android.content.Context
import android.graphics.PointF
import android.support.v4.media.session.b_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.stage.ChoreographyViewModel
import app.messages.MessageSink
import app.player.PlayerViewModel
import app.carousel.CarouselItemFactory
import choreography.ui.AbstractValueDecoder
import app.choreography.ui2.ConfigMode
import com.alvatro.obnerel.domain.model.choreography.Dancer
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.types.RealmDictionary
import app.choreography.ui2.Paywall
import app.choreography.ui2.StageConfigViewModel
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop

class DuplicateOrMoveAction(
    val variant: Int,
) : Function0<Unit> {
    /**
     * Set by both secondary constructors; it supplies the selection state, the transform flow and
     * the event dispatch.
     */
    lateinit var viewModel: StageViewModel

    // Duplicate action
    lateinit var pagerView: ChoreographyViewModel

    lateinit var messageSink: MessageSink

    lateinit var stageConfigViewModel: StageConfigViewModel

    lateinit var context: Context

    lateinit var haptic: HapticFeedback

    lateinit var playerViewModel: PlayerViewModel

    /**
     * When true, a duplicate that includes any prop opens the paywall instead of copying anything.
     */
    lateinit var isLocked: State<Boolean>

    // Move action
    lateinit var isMoveEnabled: MutableState<Boolean>

    lateinit var scrollOffset: MutableState<PointF>

    lateinit var scale: MutableState<Float>

    lateinit var formation: MutableState<Formation>

    lateinit var dancerSelection: MutableState<Set<String>>

    lateinit var propSelection: MutableState<Set<String>>

    lateinit var rulerSnap: MutableState<Float>

    /**
     * Move constructor: it fixes variant 0 and fills only viewModel and the move-related states.
     */
    constructor(
        viewModel: StageViewModel,
        isMoveEnabled: MutableState<Boolean>,
        scrollOffset: MutableState<PointF>,
        scale: MutableState<Float>,
        formation: MutableState<Formation>,
        dancerSelection: MutableState<Set<String>>,
        propSelection: MutableState<Set<String>>,
        rulerSnap: MutableState<Float>,
    ) : this(0) {
        this.viewModel = viewModel
        this.isMoveEnabled = isMoveEnabled
        this.scrollOffset = scrollOffset
        this.scale = scale
        this.formation = formation
        this.dancerSelection = dancerSelection
        this.propSelection = propSelection
        this.rulerSnap = rulerSnap
    }

    /**
     * Duplicate constructor: it fixes variant 1 and leaves every move-related field unset.
     */
    constructor(
        viewModel: StageViewModel,
        pagerView: ChoreographyViewModel,
        messageSink: MessageSink,
        stageConfigViewModel: StageConfigViewModel,
        context: Context,
        haptic: HapticFeedback,
        playerViewModel: PlayerViewModel,
        isLocked: State<Boolean>,
    ) : this(1) {
        this.viewModel = viewModel
        this.pagerView = pagerView
        this.messageSink = messageSink
        this.stageConfigViewModel = stageConfigViewModel
        this.context = context
        this.haptic = haptic
        this.playerViewModel = playerViewModel
        this.isLocked = isLocked
    }

    override fun invoke() {
        // Every value other than 0 takes the duplicate path.
        when(variant) {
            0 -> {
                // With move mode off, the action does nothing.
                if (!isMoveEnabled.value) {
                    return
                }
                // It needs both a border transform and its center, and quietly returns if either
                // is null.
                val transform = viewModel.transformFlow.value.selectionBorderTransform ?: return
                val targetCenter = transform.center ?: return
                val value = scrollOffset.value
                // A new PointF, so offsetting it leaves the transform's center untouched; e.g. a
                // center of (120, 80) with a scroll of (20, 30) gives (100, 50).
                val endCenter = PointF(targetCenter.x, targetCenter.y)
                endCenter.offset(-value.x, -value.y)
                val floatValue = scale.value
                val translateSelection: Map<String, TransformDataPair> = throw IllegalStateException("translateSelection is not part of this program")
                viewModel.dispatchEvent(SelectionTransformEnded(translateSelection, true))
                return
            }
            else -> {
                val dancerSelectionState = viewModel
                // entries is the count of selected dancers and size2 the count of selected props.
                val entries = dancerSelectionState.dancerSelectionState.value.size
                val size2 = dancerSelectionState.propSelectionState.value.size
                val formationsStack = pagerView.formations
                // Limits are checked against the last formation in the stack, not the selected
                // one; e.g. 295 dancers plus 6 selected is 301, which is over 300.
                val tooManyDancers = formationsStack.value.last().dancerDict.size + entries > 300
                val tooManyProps = formationsStack.value.last().propDict.size + size2 > 50
                // A limit blocks only when that kind is actually selected, and the dancer limit is
                // checked first, so only its message shows when both are exceeded.
                if (tooManyDancers && entries > 0) {
                    messageSink.showDancerLimitReached()
                    return
                } else if (tooManyProps && size2 > 0) {
                    messageSink.showPropLimitReached()
                    return
                }
                // The lock blocks only selections with props; a dancer-only selection goes on.
                if (isLocked.value && size2 > 0) {
                    val paywallKey = Paywall(
                        CarouselItemFactory.createPropTip(
                            context,
                            "Prop Duplicate",
                        ),
                    )
                    stageConfigViewModel.setStagePaywallState(paywallKey)
                    return
                }
                // Haptic feedback fires only after every limit and lock check has passed.
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val formationIndex = playerViewModel.selectedFormationFlow.value
                val selectionFrom = pagerView.getFormation(formationIndex)
                val totalFrameSize = realmDictionaryOf<Dancer?>()
                val totalSelectionSubList = realmDictionaryOf<String>()
                for (next in dancerSelectionState.dancerSelectionState.value.keys) {
                    // Selected ids missing from the selected formation are skipped.
                    val originalDancer = selectionFrom.dancerDict[next] ?: continue
                    val copyDancer = originalDancer.copy(true)
                    val tempId = copyDancer.id
                    // Both coordinates shift by 0.5 so the copy sits beside its original; the copy
                    // is keyed by its own id.
                    copyDancer.xCoordinate = copyDancer.xCoordinate + 0.5f
                    copyDancer.yCoordinate = copyDancer.yCoordinate + 0.5f
                    totalFrameSize.put(tempId, copyDancer)
                    // The copy reuses the original's dancerMap entry; without one the dancer is
                    // still copied but gets no entry in totalSelectionSubList.
                    val paintOp = pagerView.dancerMap.value[next] ?: continue
                    totalSelectionSubList.put(
                        copyDancer.id,
                        paintOp,
                    )
                }
                // The duplicated dancers are added to every formation
                val newFrameSizes = LinkedHashMap<Int, RealmDictionary<Dancer?>>()
                // Every formation index from 0 to size - 1 maps to the same dictionary instance.
                val dancerFrameCount = formationsStack.value.size
                for (index in 0 until dancerFrameCount) {
                    newFrameSizes[index] = totalFrameSize
                }
                val animation = ArrayList<Prop>()
                for (it3 in dancerSelectionState.propSelectionState.value.keys) {
                    // Props not found in the selected formation become null and are dropped.
                    val q = selectionFrom.propDict[it3]
                    val matrix = if (q != null) {
                        val copyProp = q.copy(true)
                        copyProp.xCoordinate = copyProp.xCoordinate + 0.5f
                        copyProp.yCoordinate = copyProp.yCoordinate + 0.5f
                        copyProp
                    } else {
                        null
                    }
                    if (matrix != null) {
                        animation.add(matrix)
                    }
                }
                // Copies are keyed by id; if two share an id, the later one wins.
                val frameProps = animation.associateBy { it.id }
                val thumbnail = realmDictionaryOf<Prop?>(frameProps.toList())
                // The duplicated props are added to every formation
                val framePropSizes = LinkedHashMap<Int, RealmDictionary<Prop?>>()
                val propFrameCount = formationsStack.value.size
                for (index in 0 until propFrameCount) {
                    framePropSizes[index] = thumbnail
                }
                // The last argument is true only when the stage config is in EDIT mode.
                pagerView.updateFrame(
                    newFrameSizes,
                    totalSelectionSubList,
                    framePropSizes,
                    formationIndex,
                    stageConfigViewModel.stageUiState.value.configMode == ConfigMode.EDIT,
                )
                // The old selection is replaced by exactly the copies, dancer and prop ids
                // together.
                dancerSelectionState.clearSelections()
                dancerSelectionState.selectByIds(LinkedHashSet(totalFrameSize.keys union thumbnail.keys))
                return
            }
        }
    }
}
