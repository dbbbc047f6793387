/*
 * Implements suspend (CoroutineScope) -> Unit, so the object can be passed wherever such a block
 * is expected. Invoking it writes ChoreographyFlagAction(5, enabled) for the view model's id via
 * writeChoreography, with true as the leading flag.
 */
package app.stage

import app.choreography.repo.ChoreographyFlagAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProjectRefreshCoroutine(
    private val viewModel: ChoreographyViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.writeChoreography(
            viewModel.id,
            true,
            ChoreographyFlagAction(5, enabled)
        )
    }
}
