package app.player

import kotlinx.coroutines.CoroutineScope

/**
 * Launched by [PlayerViewModel.setPlaying] when playback starts at a given position: the player
 * is moved to [pos] (ms) before it plays.
 */
class PlaybackCoroutine(
    private val viewModel: PlayerViewModel,
    private val pos: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mediaPlayer.player.seekTo(pos)
    }
}
