/*
 * Collects the media player adapter's playback state with collectLatest, handing each state to a
 * new StateChangeCoroutine action; a newer state cancels older handling.
 */
package app.player

import j9.asAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PlayerStateCollector(
    private val viewModel: PlayerViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mediaPlayer._playbackState.collectLatest(StateChangeCoroutine(viewModel, null).asAction())
    }
}
