// Stub: minified name of androidx.compose.ui.semantics.SemanticsPropertyReceiver (used as a type only).
package M0

typealias j = androidx.compose.ui.semantics.SemanticsPropertyReceiver
