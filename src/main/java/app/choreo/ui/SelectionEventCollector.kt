package app.choreo.ui

class SelectionEventCollector(
    private val selectionState: StageViewModel,
    private val event: StageEvent
) {
    /**
     * Suspends until pointerEvents accepts the event, so call it from a coroutine.
     */
    suspend operator fun invoke() {
        selectionState.pointerEvents.emit(event)
    }
}
