package panels

/**
 * The state of a panel (ComposableUpdateLambda kinds 1 and 7: b_2.h and Panels.Panel). The first
 * commit calls none of its members.
 */
class PanelState
