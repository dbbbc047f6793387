/*
 * Acts as a click callback for the undo and redo controls. When enabled, it plays a haptic tick
 * and then launches a coroutine in the given scope. Kind 0 runs StageSyncCoroutine, which calls
 * redo. Any other kind runs StageRefreshCoroutine, which calls undo. When disabled, it does
 * nothing.
 */
package app.choreography.ui2

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.stage.ChoreographyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HapticScopeAction(
    private val enabled: Boolean,
    private val haptic: HapticFeedback,
    private val scope: CoroutineScope,
    private val choreographyViewModel: ChoreographyViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Only 0 is checked explicitly; every other value falls into the undo branch.
        when (kind) {
            0 -> if (enabled) {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                scope.launch {
                    StageSyncCoroutine(
                        choreographyViewModel,
                    ).run()
                }
            }

            else -> if (enabled) {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                scope.launch {
                    StageRefreshCoroutine(
                        choreographyViewModel,
                    ).run()
                }
            }
        }
    }
}
