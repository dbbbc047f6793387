/*
 * Wraps one choreography in a coroutine body that collects its object changes and hands each one
 * to CollectListCoroutine(2, function).
 */
package app.choreography.repo

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlinx.coroutines.CoroutineScope
import io.realm.kotlin.ext.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.mapNotNull

class ChoreographyFlowCoroutine(
    val choreography: Choreography?,
    val function: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Callers read each emission as the choreography itself (its formations included).
        val flow = choreography?.asFlow(null)?.mapNotNull { it.obj }
        // A null choreography leaves the flow null, so invoke returns at once and function is
        // never called.
        if (flow != null) {
            // cancellable() stops collection at the next emission once the launching job is
            // cancelled, for example when observeChoreography's job is cancelled and its realm is
            // closed.
            flow.cancellable().collect(
                CollectListCoroutine(2, function),
            )
        }
    }
}
