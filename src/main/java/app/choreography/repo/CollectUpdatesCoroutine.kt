package app.choreography.repo

import kotlinx.coroutines.CoroutineScope
import observers.FlowValueCallback

class CollectUpdatesCoroutine(
    val flow: T8.e_2,
    val action: FlowValueCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends the caller for as long as the flow keeps emitting.
        v4.e_2.V(flow).collect(
            CollectListCoroutine(4, action),
        )
    }
}
