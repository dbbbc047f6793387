package app.stage

import app.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

class CollectJob(
  val source: PlayerViewModel,
  val sink: PlayerViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Every play position (px) seeks the player through kind 0.
    source.playbackPositionFlow.collect(FlowCollectorAdapter(source, 0, sink))
  }
}
