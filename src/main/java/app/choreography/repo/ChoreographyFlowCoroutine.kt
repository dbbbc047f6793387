package app.choreography.repo

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.cancellable

class ChoreographyFlowCoroutine(
    val choreography: Choreography?,
    val function: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = choreography?.formations?.asFlow(null)
        // A null choreography or formations list means nothing is collected and function is never
        // called.
        if (flow != null) {
            flow.cancellable().collect(
                CollectListCoroutine(2, function),
            )
        }
    }
}
