/*
 * Implements suspend (CoroutineScope) -> Unit and is shaped like ProjectRefreshCoroutine,
 * differing only in the flag code: it writes ChoreographyFlagAction(2, enabled) for the view
 * model's id.
 */
package app.stage

import app.choreography.repo.ChoreographyFlagAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProjectSyncCoroutine(
    private val viewModel: ChoreographyViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.writeChoreography(
            viewModel.id,
            true,
            ChoreographyFlagAction(2, enabled)
        )
    }
}
