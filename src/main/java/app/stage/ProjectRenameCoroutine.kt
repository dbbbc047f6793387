/*
 * Implements suspend (CoroutineScope) -> Unit, so it can be handed to a coroutine builder
 * directly. Invoking it writes ChoreographyWriteAction(name, 1) for the view model's id via
 * writeChoreography, with true as the leading flag.
 */
package app.stage

import app.choreography.repo.ChoreographyWriteAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProjectRenameCoroutine(
    private val viewModel: ChoreographyViewModel,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.writeChoreography(
            viewModel.id,
            true,
            ChoreographyWriteAction(name, 1)
        )
    }
}
