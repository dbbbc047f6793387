package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launched by [PlayerViewModel.observePosition]. Its callers (the fade coroutines) pass a timeout
 * in ms, or null during onboarding: after the timeout the player controls are hidden again by
 * ending scrubbing. With null nothing is scheduled.
 */
class PendingSeekCoroutine(
    private val viewModel: PlayerViewModel,
    private val pos: Long?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pos == null) return
        delay(pos)
        viewModel.setScrubbing(false)
    }
}
