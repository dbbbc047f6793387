/*
 * Adapts one GestureDetector listener to two different receivers, chosen when it is built. With
 * outerApi 1, each callback first runs the SimpleOnGestureListener default, then relays the event
 * and the target's node to the nested target's listener, and returns the default's result. With 0,
 * only a single tap does real work: it hit-tests props and updates selection through the
 * StageTouchGestureListener's view models. Nothing is stored between calls, so each callback
 * stands alone and the platform detector's call order is the only sequencing.
 */
package app.stage2

import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import app.choreography.ui.PropView
import io.github.sceneview.gesture.GestureDetector as StageGestureTarget
import io.github.sceneview.gesture.GestureDetector.OnGestureListener
import dev.romainguy.kotlin.math.Float2
import app.stage.ui.ComposeHelper

/**
 * Forwards GestureDetector callbacks by outerApi. With 1, nestedApi must be a StageGestureTarget,
 * and its OnGestureListener get each event plus target.node. With 0, only onSingleTapUp acts,
 * treating nestedApi as StageTouchGestureListener; other callbacks keep the default behaviour. In
 * onSingleTapUp any value other than 0 takes the StageGestureTarget path.
 */
class StageGestureRouter(
    private val	 outerApi: Int,
    private val nestedApi: Any
) : GestureDetector.SimpleOnGestureListener() {

    override fun onContextClick(e: MotionEvent): Boolean {
        return when (outerApi) {
            1 -> {
                val result = super.onContextClick(e)
                // The cast throws ClassCastException when outerApi is 1 but nestedApi is not a
                // StageGestureTarget, so the two constructor arguments must always be paired this
                // way.
                val target = nestedApi as StageGestureTarget
                // A null listener is tolerated: the safe call skips the relay and the default
                // result is still returned.
                val listener = target.listener as OnGestureListener?
                listener?.onContextClick?.invoke(e, target.node)
                result
            }

            else -> {
                super.onContextClick(e)
            }
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return when (outerApi) {
            1 -> {
                val result = super.onDoubleTap(e)
                val target = nestedApi as StageGestureTarget
                val listener = target.listener as OnGestureListener?
                listener?.onDoubleTap?.invoke(e, target.node)
                result
            }

            else -> {
                super.onDoubleTap(e)
            }
        }
    }

    /**
     * The platform detector calls this for each event inside a double-tap gesture (down, moves and
     * up), so the nested listener can receive several calls per double tap.
     */
    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return when (outerApi) {
            1 -> {
                val result = super.onDoubleTapEvent(e)
                val target = nestedApi as StageGestureTarget
                val listener = target.listener as OnGestureListener?
                listener?.onDoubleTapEvent?.invoke(e, target.node)
                result
            }

            else -> {
                super.onDoubleTapEvent(e)
            }
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        return when (outerApi) {
            1 -> {
                // The value returned is the base class's, so the target's own reaction never
                // changes whether the detector treats the down as handled.
                val result = super.onDown(e)
                val target = nestedApi as StageGestureTarget
                val listener = target.listener as OnGestureListener?
                listener?.onDown?.invoke(e, target.node)
                result
            }

            else -> {
                super.onDown(e)
            }
        }
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return when (outerApi) {
            1 -> {
                val result = super.onFling(e1, e2, velocityX, velocityY)
                val target = nestedApi as StageGestureTarget
                val listener = target.listener as OnGestureListener?
                listener?.onFling?.invoke(e1, e2, target.node, Float2(velocityX, velocityY))
                result
            }

            else -> {
                super.onFling(e1, e2, velocityX, velocityY)
            }
        }
    }

    override fun onLongPress(e: MotionEvent) {
        when (outerApi) {
            1 -> {
                super.onLongPress(e)
                val target = nestedApi as StageGestureTarget
                val listener = target.listener as OnGestureListener?
                listener?.onLongPress?.invoke(e, target.node)
            }

            else -> {
                super.onLongPress(e)
            }
        }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return when (outerApi) {
            1 -> {
                val result = super.onScroll(e1, e2, distanceX, distanceY)
                val target = nestedApi as StageGestureTarget
                val listener = target.listener as OnGestureListener?
                listener?.onScroll?.invoke(e1, e2, target.node, Float2(distanceX, distanceY))
                result
            }

            else -> {
                super.onScroll(e1, e2, distanceX, distanceY)
            }
        }
    }

    override fun onShowPress(e: MotionEvent) {
        when (outerApi) {
            1 -> {
                super.onShowPress(e)
                val target = nestedApi as StageGestureTarget
                val listener = target.listener as OnGestureListener?
                listener?.onShowPress?.invoke(e, target.node)
            }

            else -> {
                super.onShowPress(e)
            }
        }
    }

    /**
     * The detector fires this only after it has ruled out a double tap, so it arrives later than
     * onSingleTapUp for the same touch.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return when (outerApi) {
            1 -> {
                val result = super.onSingleTapConfirmed(e)
                val target = nestedApi as StageGestureTarget
                val listener = target.listener as OnGestureListener?
                listener?.onSingleTapConfirmed?.invoke(e, target.node)
                result
            }

            else -> {
                super.onSingleTapConfirmed(e)
            }
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Only exactly 0 takes the selection path. For example, outerApi 2 still relays taps here,
        // but its other callbacks add nothing to the defaults.
        if (outerApi == 0) {
            val listener = nestedApi as StageTouchGestureListener
            // With no holder the tap does nothing yet still returns true, so the detector counts
            // it as consumed.
            listener.holder?.let {
                // The safe cast makes any hit child that is not a PropView null, so it is treated
                // like a tap on empty space.
                val pressedChild = ComposeHelper.findChildContainingPoint(
                    it.propContainer,
                    e.x,
                    e.y,
                    listener.squareSize
                ) as? PropView

                val selectionViewModel = listener.selectionViewModel
                if (pressedChild != null) {
                    listener.holder?.propContainer?.performHapticFeedback(
                        HapticFeedbackConstants.CONTEXT_CLICK
                    )

                    val selectedProps = selectionViewModel.propSelectionState.value
                    // The tap toggles the prop: an id already in propSelectionState is removed on
                    // its own, and any other id goes through selectByIds.
                    val isSelected = selectedProps.containsKey(pressedChild.itemId)

                    if (isSelected) {
                        selectionViewModel.selectionRepository.removeStages(
                            linkedSetOf(pressedChild.itemId)
                        )
                    } else {
                        selectionViewModel.selectByIds(linkedSetOf(pressedChild.itemId))
                    }
                } else {
                    // Tapping outside every prop clears all selections and switches scrubbing off.
                    selectionViewModel.clearSelections()
                    listener.playerViewModel.setScrubbing(false)
                }
            }

            return true
        } else {
            val result = super.onSingleTapUp(e)
            val target = nestedApi as StageGestureTarget
            val listener = target.listener as OnGestureListener?
            listener?.onSingleTapUp?.invoke(e, target.node)
            return result
        }
    }
}
