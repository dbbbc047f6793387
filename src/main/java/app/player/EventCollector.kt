/*
 * Collects playbackEventsFlow with collectLatest, so a newer event cancels handling of the
 * previous one; each event goes to a fresh DismissCoroutine action.
 */
package app.player

import j9.asAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class EventCollector(
    private val viewModel: PlayerViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playbackEventsFlow.collectLatest(DismissCoroutine(viewModel, null).asAction())
    }
}
