// Stub: minified name of androidx.compose.ui.unit.LayoutDirection.
package a1

typealias k = androidx.compose.ui.unit.LayoutDirection
