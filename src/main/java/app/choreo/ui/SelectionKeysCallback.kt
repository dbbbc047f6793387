package app.choreo.ui

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.hapticfeedback.HapticFeedback
/**
 * Plays haptic feedback, then clears the selection ([kind] 0) or selects all dancer (1) or prop (other) keys.
 */
class SelectionKeysCallback(
    private val hapticFeedback: HapticFeedback,
    private val scene: StageViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Every branch plays the same feedback (TextHandleMove) before it changes the selection.
        when (kind) {
            0 -> {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                scene.clearSelections()
            }
            1 -> {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                // The keys are copied into a new mutable set, so select receives its own set
                // rather than a view of the state's map.
                scene.selectionHandler.select(
                    scene.dancerSelectionState.value.keys.toMutableSet()
                )
            }
            else -> {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                scene.selectionHandler.select(
                    scene.propSelectionState.value.keys.toMutableSet()
                )
            }
        }
    }
}
