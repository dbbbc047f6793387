// Stub: minified name of androidx.compose.ui.Alignment.Horizontal.
package g0

typealias h_2 = androidx.compose.ui.Alignment.Horizontal
