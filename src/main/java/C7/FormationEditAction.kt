package C7

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import U7.ChoreographyViewModel

/** The formation toolbar's edit button: a haptic tick, then the current formation's edit sheet opens. */
fun editFormation(hapticFeedback: HapticFeedback, viewModel: ChoreographyViewModel) {
    hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    viewModel.showFormationEditor()
}
