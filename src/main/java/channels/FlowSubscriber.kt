package channels

import events.FlowEvent

/** Receives the events that LambdaDispatcher kind 24 hands on. */
interface FlowSubscriber {
    fun onEvent(event: FlowEvent)
}

/** The subscriber that LambdaDispatcher kind 24 captures; it receives the events itself. */
abstract class FlowSubscriberHolder : FlowSubscriber
