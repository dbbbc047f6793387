// Stub: minified name of androidx.compose.ui.graphics.Path.
package n0

typealias s_2 = androidx.compose.ui.graphics.Path
