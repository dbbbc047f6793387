/*
 * Waits for an optional delay, then emits a scroll-snap request with its index clamped to the
 * current offsets. It then suspends until the next scroll event before calling completion.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class ScrollSnapCoroutine(
    private val duration: Long,
    private val index: ScrollSnapIndex,
    private val viewModel: PlayerViewModel,
    private val completion: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (duration > 0) delay(duration)
        // FORMATION mode clamps against formationOffsets and other modes against snapOffsets; with
        // four entries, an index of 7 becomes 3.
        viewModel.scrollSnapRequests.emit(ScrollSnapIndex(
            index.index.coerceIn(0, if (index.snapMode == SnapMode.FORMATION) viewModel.formationOffsetsFlow.value.size - 1 else viewModel.snapOffsetsFlow.value.size - 1),
            index.animated, index.snapMode
        ))
        // Only the arrival of the next scroll event matters; its value is ignored.
        viewModel.scrollEvents.first()
        completion?.invoke()
    }
}
