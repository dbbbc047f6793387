package app.stage

/**
 * The screen model that ComposableUpdateLambda kinds 4 and 5 pass to Layouts.ScreenLayout and
 * DancerViews.DancerNames. The first commit calls none of its members.
 */
class ScreenModel
