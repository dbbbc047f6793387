/*
 * A click handler, usable wherever a () -> Unit is expected, that gives a text-handle-move haptic
 * tick and then switches the view model's home section.
 */
package app.ui.actions

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.choreography.HomeTab
import app.choreography.SubscriptionViewModel

class HapticChoreographyClick(
    private val haptic: HapticFeedback,
    private val choreographyViewModel: SubscriptionViewModel,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        // Variant 0 selects CHOREOGRAPHIES; every other value, negatives included, selects CREWS.
        when (variant) {
            0 -> {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                choreographyViewModel.setSection(HomeTab.CHOREOGRAPHIES)
            }
            else -> {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                choreographyViewModel.setSection(HomeTab.CREWS)
            }
        }
    }
}
