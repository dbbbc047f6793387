package menu

/**
 * The state of the navigation menu (ComposableUpdateLambda kind 19). The first commit calls none of
 * its members.
 */
class MenuState
