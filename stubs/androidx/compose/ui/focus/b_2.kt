// Stub: minified name of Compose's FocusOwnerImpl (internal to the library), typed as the public
// FocusManager that it is (the composition's LocalFocusManager). a(focusDirection, force,
// refreshFocusEvents) = its clearFocus: FocusManager.clearFocus(force) is that clear with focus
// events refreshed and the Exit direction (8), as LambdaDispatcher kind 14 calls it.
package androidx.compose.ui.focus

typealias b_2 = FocusManager

fun FocusManager.a(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)
