/*
 * Emits its single stored Offset into the view model's pointerEvents each time it is invoked.
 */
package app.choreo.ui

import androidx.compose.ui.geometry.Offset

class SelectionEventCollector(
    private val selectionState: StageViewModel,
    private val event: Offset
) {
    suspend operator fun invoke() {
        selectionState.pointerEvents.emit(event)
    }
}
