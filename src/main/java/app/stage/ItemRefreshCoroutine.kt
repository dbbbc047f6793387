package app.stage

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stage settings stepper (ChoreographyChangeCallback): stores the front stage squares. */
class ItemRefreshCoroutine(
    private val viewModel: ChoreographyViewModel,
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.updateFormationTimestamp(viewModel.id, count)
    }
}
