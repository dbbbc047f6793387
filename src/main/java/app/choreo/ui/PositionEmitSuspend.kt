package app.choreo.ui

import androidx.compose.ui.geometry.Offset

/**
 * Emits the given offset on the view model's pointer events flow.
 */
suspend fun positionEmitSuspend(viewModel: StageViewModel, offset: Offset) {
    // With no buffer or replay on this flow, emit suspends until every current collector has taken
    // the offset; with no collectors it is dropped.
    viewModel.pointerEvents.emit(offset)
}
