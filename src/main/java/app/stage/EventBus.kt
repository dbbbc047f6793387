package app.stage

/**
 * The event bus that ComposableUpdateLambda kinds 0 and 4 pass to b_2.a and Layouts.ScreenLayout
 * (CollectFlowLambda, which stays out of the build, emits into its events). No built code calls a
 * member of it.
 */
class EventBus
