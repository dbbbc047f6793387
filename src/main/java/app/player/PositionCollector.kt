/*
 * Collects playbackPositionFlow with collectLatest, so each new position cancels handling of the
 * previous one before PageChangeCoroutine runs for it.
 */
package app.player

import j9.asAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PositionCollector(
    private val viewModel: PlayerViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playbackPositionFlow.collectLatest(PageChangeCoroutine(viewModel, null).asAction())
    }
}
