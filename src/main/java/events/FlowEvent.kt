package events

/** An event that LambdaDispatcher kind 24 hands on to a channels.FlowSubscriber. */
open class FlowEvent
