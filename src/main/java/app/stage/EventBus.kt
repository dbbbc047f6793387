package app.stage

import events.AppEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The event bus that ComposableUpdateLambda kinds 0 and 4 pass to b_2.a and Layouts.ScreenLayout.
 * CollectFlowLambda emits into its [events]; nothing collects them.
 */
class EventBus {
    val events = MutableSharedFlow<AppEvent>()
}
