/*
 * Coroutine body that collects t4.a_2.w(flow) into CollectListCoroutine(3, function) and suspends
 * until that flow ends.
 */
package app.choreography.repo

import kotlinx.coroutines.CoroutineScope

class CollectAllCoroutine(
    val flow: T8.a_2,
    val function: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        t4.a_2.w(flow).collect(
            CollectListCoroutine(3, function),
        )
    }
}
