package controls

/**
 * The state of the controls (ComposableUpdateLambda kinds 1 and 2: b_2.h and Widgets.ControlsPanel).
 * The first commit calls none of its members.
 */
class ControlsState
