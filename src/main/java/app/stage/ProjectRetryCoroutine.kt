/*
 * Implements suspend (CoroutineScope) -> Unit; invoking it calls repository.updateDancerTimestamp
 * with the view model's id and the given count.
 */
package app.stage

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProjectRetryCoroutine(
    private val viewModel: ChoreographyViewModel,
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.updateDancerTimestamp(viewModel.id, count)
    }
}
