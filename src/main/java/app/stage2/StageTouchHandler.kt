/*
 * Turns touches on the stage into dancer selection, dancer placement and multi-dancer dragging,
 * and hands prop touches to the prop container. ACTION_DOWN records whether a dancer was hit and
 * where. ACTION_MOVE turns that into a drag once the finger passes the slop. ACTION_UP toggles or
 * adds dancers when no drag happened, or ends the drag. The fields carry this state from one event
 * to the next, and the drag callbacks receive offsets measured from the down point.
 */
package app.stage2

import android.graphics.PointF
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import app.main.MainViewModel
import app.choreo.ui.StageViewModel
import app.choreography.ui.PropView
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.StageTouchMode
import android.content.Context
import databinding.FragmentStageScrollBinding
import app.messages.MessageSink
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import app.stage.ui.ComposeHelper
import com.alvatro.obnerel.presentation.stage.dancer.DancerView
import stage.gesture.DragState
import stage.gesture.Dragging
import stage.gesture.NoDrag
import kotlin.math.sqrt

class StageTouchHandler(
    private val context: Context?,
    private val choreographyViewModel: ChoreographyViewModel,
    private val stageConfigViewModel: StageConfigViewModel,
    private val playerViewModel: PlayerViewModel,
    stageOnboardingViewModel: MainViewModel,
    private val tooltipController: MessageSink,
    private val selectionViewModel: StageViewModel,
    private val stageContainers: FragmentStageScrollBinding?,
    private val touchSlop: Int,
    private val onAddDancer: (Float, Float) -> Unit,
    private val onDragDismiss: () -> Unit,
    private val onDragMove: (PointF) -> Unit,
    private val onDragEnd: (PointF) -> Unit,
    private val onDragStateChanged: (Set<String>, DragState) -> Unit
) : View.OnTouchListener {

    /**
     * A sixth of the timeline length, e.g. 60 gives 10. It is read once and passed to every hit
     * test below.
     */
    private val squareSize = choreographyViewModel.timelineLength.value / 6

    /**
     * The down point of the last gesture that started on a dancer; every drag offset is measured
     * from it.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Non-null means the current gesture began on a dancer; ACTION_MOVE ignores gestures where it
     * is null.
     */
    private var pressedDancer: DancerView? = null
    /**
     * Guards the one-time setup done on the first move past the slop; together with isDragging it
     * decides at ACTION_UP whether the gesture was a tap.
     */
    private var dragStarted = false
    private var isDragging = false
    /**
     * The pointer whose coordinates drive onDragMove; ACTION_POINTER_UP moves it to the remaining
     * finger.
     */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    /**
     * Used both by taps and by drag start: it flips the dancer's membership in the selection, with
     * haptic feedback on the dancer container.
     */
    private fun toggleDancerSelection(dancerView: DancerView) {
        stageContainers?.dancerContainer?.performHapticFeedback(
            HapticFeedbackConstants.CONTEXT_CLICK
        )

        val selectedDancers = selectionViewModel.dancerSelectionState.value
        val isSelected = selectedDancers.containsKey(dancerView.dancerId)
        if (isSelected) {
            selectionViewModel.selectionRepository.removeStages(linkedSetOf(dancerView.dancerId))
        } else {
            selectionViewModel.selectByIds(linkedSetOf(dancerView.dancerId))
        }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (playerViewModel.mediaPlayerStateFlow.value) {
            return false
        }

        // Without the binding there is nothing to hit-test, so the touch is left unconsumed.
        val containers = stageContainers ?: return false
        val dancerContainer = containers.dancerContainer
        val propContainer = containers.propContainer

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {

                // register if dancer is pressed
                // if dancer is pressed, prop will not be
                val pressedChild = ComposeHelper.findChildContainingPoint(
                        dancerContainer,
                        event.getX(event.actionIndex),
                        event.getY(event.actionIndex),
                        squareSize
                    ) as? DancerView

                // Reset on every down, so a dancer from the previous gesture never carries into
                // this one.
                pressedDancer = pressedChild
                if (pressedChild != null) {
                    // Stops ancestor views from intercepting the following moves while a dancer
                    // may be dragged.
                    containers.dancerContainer.parent.requestDisallowInterceptTouchEvent(true)
                    downX = event.getX(event.actionIndex)
                    downY = event.getY(event.actionIndex)
                    activePointerId = event.getPointerId(0)
                } else {
                    // Downs that miss every dancer are forwarded, so the prop container sees the
                    // start of its own gestures.
                    propContainer.dispatchTouchEvent(event)
                }

                // Returning true for every down is what makes later events of the same gesture
                // arrive here.
                return true
            }
            MotionEvent.ACTION_UP -> {
                val isPropPressed = (pressedDancer == null)
                val pressedPropChild = ComposeHelper.findChildContainingPoint(
                    propContainer,
                    event.x,
                    event.y,
                    squareSize
                ) as? PropView

                // Only when the down missed all dancers and the up lands on a prop is the up
                // forwarded; returning false leaves the event unconsumed here.
                if (isPropPressed && pressedPropChild != null) {
                    propContainer.dispatchTouchEvent(event)
                    return false
                }

                // if no drag started, press a dancer
                if (!dragStarted && !isDragging) {

                    // With no drag, a dancer under the finger is toggled; otherwise selection is
                    // cleared, scrubbing stops, and in ADD mode a dancer is added at the up point.
                    val child = ComposeHelper.findChildContainingPoint(
                        dancerContainer,
                        event.x,
                        event.y,
                        squareSize,
                    ) as? DancerView

                    val dancerAtTouch = ComposeHelper.findChildContainingPoint(
                        dancerContainer,
                        event.x,
                        event.y,
                        squareSize,
                    ) as? DancerView

                    // things that are pressable
                    when {
                        // toggle selection of the pressed dancer
                        child != null-> toggleDancerSelection(child)

                        // add dancer here
                        dancerAtTouch == null -> {
                            selectionViewModel.clearSelections()
                            playerViewModel.setScrubbing(false)
                            when (stageConfigViewModel.stageUiState.value.stageTouchMode) {
                                StageTouchMode.ADD -> {
                                    // The cap is checked on the last formation, and last() throws
                                    // on an empty list. With 300 dancers already there, the
                                    // tooltip shows and nothing is added.
                                    val formation = choreographyViewModel.formations.value.last()
                                    if (formation.dancerDict.size >= MAX_DANCER_COUNT) {
                                        tooltipController.showDancerLimitReached()
                                    } else {
                                        onAddDancer(event.x, event.y)
                                    }
                                }

                                else -> {}
                            }
                        }
                    }

                    // Taps return before the reset below, so no drag callbacks fire for them.
                    return true
                }

                // reset everything
                activePointerId = MotionEvent.INVALID_POINTER_ID
                dragStarted = false
                isDragging = false

                val selectedDancerIds = selectionViewModel.dancerSelectionState.value.keys
                onDragStateChanged(selectedDancerIds, NoDrag)
                // The end offset is relative to the down point: down at (100, 200) and up at (130,
                // 160) gives PointF(30, -40).
                onDragEnd(PointF(event.x - downX, event.y - downY))

                return true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = event.actionIndex
                val pointerId = event.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // With two fingers down, lifting the active one at index 0 hands tracking to
                    // index 1, and lifting it at index 1 hands it to index 0.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    activePointerId = event.getPointerId(newPointerIndex)
                }

                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                // Cancel clears drag state and reports NoDrag, but does not call onDragEnd, so no
                // final offset is delivered.
                activePointerId = MotionEvent.INVALID_POINTER_ID
                dragStarted = false
                isDragging = false

                val selectedDancerIds = selectionViewModel.dancerSelectionState.value.keys
                onDragStateChanged(selectedDancerIds, NoDrag)

                return true
            }
            MotionEvent.ACTION_MOVE -> {

                if (pressedDancer == null) {
                    return false
                }

                val x = event.x - downX
                val y = event.y - downY
                // Straight-line distance from the down point: offsets of 3 and 4 give 5, which
                // with a touchSlop of 8 is not yet a drag.
                val distance = sqrt((x*x + y*y).toDouble())

                // A drag begins only past the slop; any number of dancers or props may be
                // selected.
                if (distance > touchSlop) {

                    // With a non-null context, a true result from b_2.r0 refuses the move before
                    // any drag setup.
                    if (context != null && android.support.v4.media.session.b_2.r0(context, playerViewModel, tooltipController, selectionViewModel)) {
                        return false
                    }

                    val selectedDancerIds = selectionViewModel.dancerSelectionState.value.keys
                    if (!dragStarted) {
                        pressedDancer?.let {
                            val isSelected = selectedDancerIds.contains(it.dancerId)
                            // Dragging an unselected dancer replaces the whole selection with that
                            // dancer; dragging a selected one moves the current selection as it
                            // stands.
                            if (!isSelected) {
                                selectionViewModel.clearSelections()
                                playerViewModel.setScrubbing(false)
                                toggleDancerSelection(it)
                            }

                            onDragDismiss()
                            val updatedDancerIds = selectionViewModel.dancerSelectionState.value.keys
                            // The flag is true when more than one dancer is selected, e.g. 3
                            // selected ids give Dragging(true).
                            onDragStateChanged(
                                updatedDancerIds,
                                Dragging(updatedDancerIds.size > 1)
                            )
                        }

                        dragStarted = true
                    }

                    // The slop test above uses pointer index 0 through event.x, while the offset
                    // here uses the active pointer; these differ after the first finger lifts.
                    val pointerIdIndex = event.findPointerIndex(activePointerId)
                    val moveX = event.getX(pointerIdIndex)
                    val moveY = event.getY(pointerIdIndex)
                    isDragging = true
                    onDragMove(PointF(moveX - downX, moveY - downY))

                    return true
                }

                // Within the slop the move is not consumed, even after a drag has begun, so
                // onDragMove is skipped while the finger is back near the down point.
                return false
            }
            else -> {
                return false
            }
        }
    }

    companion object {
        /**
         * Compared against the dancerDict size of the last formation before a dancer is added.
         */
        private const val MAX_DANCER_COUNT = 300
    }
}
