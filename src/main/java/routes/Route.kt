package routes

/**
 * A route that Navigation.RouteScreen shows (ComposableUpdateLambda kind 16). The first commit calls
 * none of its members.
 */
class Route
