// Stub: the renamed code's name of Compose's FocusManager (LambdaDispatcher kind 14).
package focus

typealias FocusController = androidx.compose.ui.focus.FocusManager
