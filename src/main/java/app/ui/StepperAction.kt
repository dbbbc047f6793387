/*
 * A click handler that plays a haptic tick and then either reports the current value to
 * onLimitReached or passes the value one lower or one higher to onValueChanged.
 */
package app.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class StepperAction(
    private val haptic: HapticFeedback,
    private val isLimited: Boolean,
    private val onLimitReached: ((Int) -> Unit)?,
    private val value: Int,
    private val onValueChanged: (Int) -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // kind 0 steps the value down, any other kind steps it up
        when (this.kind) {
            0 -> {
                this.haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                // Whether the limit applies is fixed when the action is built; when it does,
                // onValueChanged is not called, and a null onLimitReached leaves only the haptic
                // tick.
                if (this.isLimited) {
                    this.onLimitReached?.invoke(this.value)
                } else {
                    this.onValueChanged(this.value - 1)
                }
            }

            else -> {
                this.haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                if (this.isLimited) {
                    this.onLimitReached?.invoke(this.value)
                } else {
                    this.onValueChanged(this.value + 1)
                }
            }
        }
    }
}
