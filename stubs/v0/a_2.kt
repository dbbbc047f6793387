// Stub: minified name of androidx.compose.ui.hapticfeedback.HapticFeedback.
package v0

typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
