// Stub: minified name of androidx.compose.ui.Alignment (the tooltip's and Layouts.Label's alignment).
package g0

typealias d_2 = androidx.compose.ui.Alignment
