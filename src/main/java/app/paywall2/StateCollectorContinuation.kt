/*
 * Runs tap detection on a pointer input scope as a restartable coroutine and forwards taps to a
 * BillingViewModelLambda bound to the view model. invoke creates a fresh instance through create,
 * which stores the pointer scope, and starts invokeSuspend at label 0. When detectTaps suspends,
 * the later resume re-enters at label 1, which only rethrows a failed result.
 */
package app.paywall2

import common.CoroutineContinuation
import core.ResultChecks
import gestures.TapGestureDetector
import handlers.BillingViewModelLambda
import app.iap.IapViewModel
import markers.SuspendMarker
import pointer.PointerScope
import suspension.SuspendLambdaBase

/**
 * Suspend lambda that detects taps in a pointer input scope and reports them to the view model.
 */
class StateCollectorContinuation(
    @JvmField val viewModel: IapViewModel,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var pointerScope: Any? = null

    /**
     * 0 before detection starts, 1 once it has been entered; other values reach the
     * IllegalStateException branch.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val continuation = StateCollectorContinuation(viewModel, completion)
        continuation.pointerScope = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerScope, p2 as CoroutineContinuation?) as StateCollectorContinuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = pointerScope as PointerScope
                val onTap = BillingViewModelLambda(25, viewModel)
                // Advanced before detectTaps, so a resume after suspension takes the label 1
                // branch rather than starting detection again.
                label = 1
                // Only the suspension marker returns early; any other result lets the lambda
                // complete with Unit.
                if (TapGestureDetector.detectTaps(scope, null, null, onTap, this, 7) === suspended) {
                    return suspended
                }
            }

            1 -> ResultChecks.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
