package settings

import app.choreography.SubscriptionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect body of the subscription screen (a suspend lambda): the first commit keeps no
 * body for it; it completes at once.
 */
class SubscriptionRefresh(val viewModel: SubscriptionViewModel?, val completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
