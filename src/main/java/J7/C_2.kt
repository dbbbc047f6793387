package J7

import androidx.compose.foundation.lazy.LazyListState
import app.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * PlayerScreen's timeline effect: serves the player's scroll-snap requests on the timeline list
 * (scrolls to the requested formation) and reports each settled position on scrollEvents, which
 * ScrollSnapCoroutine waits for.
 */
class C_2(
    private val listState: LazyListState,
    private val player: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.scrollSnapRequestsFlow.collect { request ->
            val index = request.index.coerceAtLeast(0)
            if (request.animated) listState.animateScrollToItem(index) else listState.scrollToItem(index)
            player.selectFormation(index)
            player.scrollEvents.emit(index)
        }
    }
}
