package app.crew.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.choreography.CrewDelete
import app.choreography.StageEvent
import app.choreography.SubscriptionViewModel
import app.crew.immutable.ImmutableCrew

class HapticEventAction(
    private val haptic: HapticFeedback,
    private val eventSink: SubscriptionViewModel,
    private val crew: ImmutableCrew,
    private val reselectedState: Int
) : () -> Unit {
    /**
     * Both branches give the same haptic tick first. State 0 sends a CrewDelete holding only this
     * crew through onEvent. Any other value sends a StageEvent through setSection.
     */
    override fun invoke() {
        when (reselectedState) {
            0 -> {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val event = CrewDelete(listOf(crew))
                eventSink.onEvent(event)
            }
            else -> {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                val event = StageEvent(crew = crew)
                eventSink.setSection(event)
            }
        }
    }
}
