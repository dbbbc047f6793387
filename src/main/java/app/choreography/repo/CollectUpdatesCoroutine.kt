package app.choreography.repo

import choreography.ui.AbstractValueDecoder
import kotlinx.coroutines.CoroutineScope
import observers.FlowValueCallback

class CollectUpdatesCoroutine(
    val flow: T8.e_2,
    val action: FlowValueCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends the caller for as long as the flow keeps emitting.
        // v4.e_2.V, the single query's change flow, is AbstractValueDecoder.observeChanges.
        AbstractValueDecoder.observeChanges(flow).collect(
            CollectListCoroutine(4, action),
        )
    }
}
