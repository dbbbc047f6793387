package app.crew.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.choreography.CrewDelete
import app.choreography.CrewConfig
import app.choreography.SubscriptionViewModel
import app.crew.immutable.ImmutableCrew

class HapticEventAction(
    private val haptic: HapticFeedback,
    private val eventSink: SubscriptionViewModel,
    private val crew: ImmutableCrew,
    private val reselectedState: Int
) : () -> Unit {
    /**
     * Both branches give the same haptic tick first. State 0 asks (updatePurchaseState) to delete
     * only this crew. Any other value opens this crew's options sheet through setMessage.
     */
    override fun invoke() {
        when (reselectedState) {
            0 -> {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val event = CrewDelete(listOf(crew))
                eventSink.updatePurchaseState(event)
            }
            else -> {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val event = CrewConfig(crew = crew)
                eventSink.setMessage(event)
            }
        }
    }
}
