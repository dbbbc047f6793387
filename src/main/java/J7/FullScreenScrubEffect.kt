package J7

import app.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/** PlayerScreen's full-screen effect: entering full screen stops scrubbing on the timeline. */
class FullScreenScrubEffect(
    private val fullScreen: Boolean,
    private val player: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fullScreen) {
            player.setScrubbing(false)
        }
    }
}
