/*
 * Waits timestamp milliseconds, then sets canUndoFlow and canRedoFlow according to whether the
 * undo manager's stacks are non-empty.
 */
package app.stage

import kotlinx.coroutines.delay

class StateUpdateCoroutine(
    private val timestamp: Long,
    private val viewModel: ChoreographyViewModel
) {
    suspend operator fun invoke() {
        // If the coroutine is cancelled during this delay, neither flow is updated.
        delay(timestamp)
        viewModel.canUndoFlow.value = !viewModel.undoManager.undoStack.isEmpty()
        viewModel.canRedoFlow.value = !viewModel.undoManager.redoStack.isEmpty()
    }
}
