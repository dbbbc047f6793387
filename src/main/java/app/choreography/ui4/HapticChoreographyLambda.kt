/*
 * Plays haptic type 9, then posts a message about one choreography to the subscription view model.
 * Variant 0 passes a one-item ChoreographyDelete to updatePurchaseState. Any other variant sends
 * ChoreographyConfig through setMessage.
 */
package app.choreography.ui4

import app.choreography.ChoreographyConfig
import app.choreography.ChoreographyDelete
import app.choreography.SubscriptionViewModel
import app.haptic.HapticFeedback
import app.haptic.HapticFeedbackImpl
import app.haptic.performHapticFeedback
import choreography.properties.ImmutableChoreography

class HapticChoreographyLambda(
    private val haptic: HapticFeedback,
    private val viewModel: SubscriptionViewModel,
    private val choreography: ImmutableChoreography,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Both branches cast haptic to HapticFeedbackImpl, which throws if another implementation
        // is passed.
        if (this.variant == 0) {
            (haptic as HapticFeedbackImpl).performHapticFeedback(9)
            viewModel.updatePurchaseState(ChoreographyDelete(listOf(choreography)))
        } else {
            (haptic as HapticFeedbackImpl).performHapticFeedback(9)
            viewModel.setMessage(ChoreographyConfig(choreography))
        }
    }
}
