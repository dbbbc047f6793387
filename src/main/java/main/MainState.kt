package main

/**
 * The main state that Menus.NavigationMenu takes (ComposableUpdateLambda kind 19). The first commit
 * calls none of its members.
 */
class MainState
