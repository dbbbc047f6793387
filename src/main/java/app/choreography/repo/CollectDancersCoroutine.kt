package app.choreography.repo

import choreography.ui.AbstractValueDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.cancellable
import app.stage.ChoreographyChangeCallback

class CollectDancersCoroutine(
    val flow: T8.e_2,
    val action: ChoreographyChangeCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // cancellable() checks for cancellation before each emission, so collection stops once the
        // scope is cancelled.
        // v4.e_2.V, the single query's change flow, is AbstractValueDecoder.observeChanges.
        AbstractValueDecoder.observeChanges(flow).cancellable().collect(
            CollectListCoroutine(1, action),
        )
    }
}
