package stage

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.choreo.ui.StageViewModel

/**
 * Click lambdas of the selection panel merged into one class; kind 0 is its button: a haptic tick,
 * then the selection is cleared.
 */
class SelectionActionClick(
    val haptics: HapticFeedback,
    val viewModel: StageViewModel?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        viewModel?.clearSelections()
    }
}
