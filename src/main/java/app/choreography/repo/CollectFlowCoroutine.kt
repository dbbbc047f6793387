/*
 * Coroutine body that collects t4.a_2.w(flow) into CollectListCoroutine(0, action), so action
 * receives emissions until the flow ends or the job is cancelled.
 */
package app.choreography.repo

import kotlinx.coroutines.CoroutineScope
import app.stage.ChoreographyChangeListener

class CollectFlowCoroutine(
    val flow: T8.a_2,
    val action: ChoreographyChangeListener,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        t4.a_2.w(flow).collect(
            CollectListCoroutine(0, action),
        )
    }
}
