package app.choreography.repo

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that hands every emitted change to [action]. The kind only tells the callers
 * apart: 0 choreography results (CollectFlowCoroutine), 2 the formations of one choreography
 * (ChoreographyFlowCoroutine), 3 any flow (CollectAllCoroutine).
 */
class CollectListCoroutine(
    val kind: Int,
    val action: Function1<*, *>,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (action as (Any?) -> Any?).invoke(value)
    }
}
