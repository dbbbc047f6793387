// Stand-in (no usable counterpart): minified name of the view model under key "s7.e" in the app's
// Hilt view-model map (AllowedClassNames), which no provider builds; only ComposableUpdateLambda
// (app/stage) kind 27 names it, as DialogScreens.DialogContainer's second argument, and calls none of
// its members.
package s7

class e_2
