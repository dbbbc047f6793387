package app.stage

import kotlinx.coroutines.CoroutineScope
import playback.PlaybackState

class CollectJob(
  val source: PlaybackState,
  val sink: BeatsHolder,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Every count from currentCount seeks the player through kind 0.
    source.currentCount.collect(FlowCollectorAdapter(source, 0, sink))
  }
}
