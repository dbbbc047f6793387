/*
 * Runs GestureLoops.repeatGestures with a VerticalDragLoop on a pointer input scope as a
 * restartable coroutine state machine, passing drags to a ViewModelDragHandler bound to the view
 * model. invoke builds a fresh instance through create, which stores the pointer scope, then
 * starts invokeSuspend at label 0. If the gesture call suspends, the later resume re-enters
 * invokeSuspend at label 1, which only rethrows a failed result.
 */
package app.paywall2

import common.CoroutineContinuation
import core.GestureLoops
import core.ResultChecks
import gestures.DragCallbacks
import gestures.DragConstants
import gestures.NoOpCallbacks
import gestures.VerticalDragLoop
import handlers.ViewModelDragHandler
import app.iap.IapViewModel
import markers.SuspendMarker
import pointer.PointerScope
import suspension.SuspendLambdaBase

/**
 * Suspend lambda that runs a vertical drag loop in a pointer input scope and reports drags to the view model.
 */
class BillingLoadContinuation(
    @JvmField val viewModel: IapViewModel,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Receiver passed to create; cast to PointerScope only in the label 0 branch.
     */
    @JvmField
    var pointerScope: Any? = null

    /**
     * Resume point: 0 before the gesture call starts, 1 after it; any other value reaches the
     * IllegalStateException branch.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val continuation = BillingLoadContinuation(viewModel, completion)
        continuation.pointerScope = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerScope, p2 as CoroutineContinuation?) as BillingLoadContinuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = pointerScope as PointerScope
                val onDrag = ViewModelDragHandler(8, viewModel)
                // Advanced before the call that may suspend, so a resume lands in the label 1
                // branch instead of starting the gesture loop again.
                label = 1
                val threshold = DragConstants.threshold
                val onStart: NoOpCallbacks = NoOpCallbacks.onStart
                val onEnd: DragCallbacks = DragCallbacks.onEnd
                val onCancel: DragCallbacks = DragCallbacks.onCancel
                val gestureResult = GestureLoops.repeatGestures(
                    scope, VerticalDragLoop(onStart, onDrag, onEnd, onCancel, null), this
                )
                // Any non-suspended result is folded to Unit, so only the suspension marker
                // returns early; otherwise the lambda completes with Unit.
                if ((if (gestureResult !== suspended) Unit else gestureResult) === suspended) {
                    return suspended
                }
            }

            1 -> ResultChecks.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
