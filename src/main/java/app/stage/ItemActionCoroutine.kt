package app.stage

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stage settings stepper (ChoreographyChangeCallback): stores the back stage squares. */
class ItemActionCoroutine(
    private val viewModel: ChoreographyViewModel,
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.updateCrewTimestamp(viewModel.id, count)
    }
}
