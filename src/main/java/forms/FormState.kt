package forms

/**
 * The state of a form (ComposableUpdateLambda kind 2: Widgets.ControlsPanel). The first commit calls
 * none of its members.
 */
class FormState
