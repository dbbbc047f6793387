// Stub: minified name of androidx.compose.ui.focus.FocusManager.
package l0

typealias g_2 = androidx.compose.ui.focus.FocusManager
