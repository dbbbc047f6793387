package app.stage

import app.choreography.repo.ChoreographyFlagAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stage settings switch (ChoreographyChangeCallback): writes flag 1 (ChoreographyFlagAction) of the choreography. */
class SetOption1Coroutine(
    private val viewModel: ChoreographyViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.writeChoreography(viewModel.id, true, ChoreographyFlagAction(1, enabled))
    }
}
