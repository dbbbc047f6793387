package events

/**
 * An event that app.stage.CollectFlowLambda emits into an EventBus's events. The first commit
 * reads no member of it.
 */
class AppEvent
