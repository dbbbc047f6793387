// Stub: minified name of androidx.compose.ui.semantics.SemanticsPropertyKey.
package M0

typealias t_2 = androidx.compose.ui.semantics.SemanticsPropertyKey<*>
