package app.crew

import kotlinx.coroutines.delay

internal suspend fun CrewDetailViewModel.scheduleRangeUpdate(range: TextRange) {
    val delayMs = 300L
    if (delayMs > 0) {
        delay(delayMs)
    }

    // Keep the start index inside the current dancer list.
    val length = (dancers.state.value.size - 1).coerceAtLeast(0)
    // With 5 dancers, a start of 7 becomes 4 and -2 becomes 0; the end is passed on unclamped.
    val newStart = range.start.coerceIn(0, length)
    eventChannel.h(
        TextRange(newStart, range.end)
    )
}
