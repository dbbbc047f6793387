/*
 * Returns a click handler that gives a haptic tick and then switches the shared edit-mode flag off
 * (mode 0) or on (any other mode).
 */
package app.formation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Mode 0 leaves edit mode, any other mode enters it.
 */
fun EditModeToggle(
    haptic: HapticFeedback,
    isEditingDancerList: MutableState<Boolean>,
    mode: Int
) : () -> Unit = {
    when (mode) {
        0 -> {
            // Both branches play the same haptic feedback before writing the flag, so leaving and
            // entering edit mode feel identical.
            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            isEditingDancerList.value = false
        }

        else -> {
            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            isEditingDancerList.value = true
        }
    }
}
