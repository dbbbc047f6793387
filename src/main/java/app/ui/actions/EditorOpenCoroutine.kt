/*
 * Gives a text-handle-move haptic tick, then suspends while the drawer state opens; both steps run
 * on each call to run().
 */
package app.ui.actions

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.material3.DrawerState

class EditorOpenCoroutine(
    private val haptic: HapticFeedback,
    private val repository: DrawerState
) {
    suspend fun run() {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        repository.open()
    }
}
