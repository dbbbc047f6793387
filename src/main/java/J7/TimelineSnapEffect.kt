package J7

import androidx.compose.foundation.ScrollState
import app.player.PlayerViewModel
import app.player.SnapMode
import app.stage.FlowCollectorAdapter
import kotlinx.coroutines.CoroutineScope

/**
 * PlayerScreen's timeline effect: serves the player's scroll-snap requests on the timeline (scrolls
 * to the requested formation's start, or its transition's for SnapMode.TRANSITION), seeks the
 * player there (FlowCollectorAdapter kind 0, also while playing) and reports the settled position
 * on scrollEvents, which ScrollSnapCoroutine waits for.
 */
class TimelineSnapEffect(
    private val scrollState: ScrollState,
    private val player: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.scrollSnapRequestsFlow.collect { request ->
            val offsets = if (request.snapMode == SnapMode.FORMATION) player.formationOffsetsFlow.value else player.snapOffsetsFlow.value
            val target = offsets.getOrElse(request.index) { 0 }
            // While playing, the timeline's frame loop scrolls it each frame, which would cut an animation short.
            if (request.animated && !player.mediaPlayerStateFlow.value) scrollState.animateScrollTo(target) else scrollState.scrollTo(target)
            if (request.snapMode == SnapMode.FORMATION) player.selectFormation(request.index)
            FlowCollectorAdapter(player, 0, player).emit(scrollState.value)
            player.scrollEvents.emit(scrollState.value)
        }
    }
}
