// Stub: minified name of androidx.compose.ui.focus.FocusRequester.
package l0

typealias n_2 = androidx.compose.ui.focus.FocusRequester
