// Stub: minified name of androidx.compose.ui.unit.Dp.
package a1

typealias e_2 = androidx.compose.ui.unit.Dp
