// Stub: minified name of androidx.compose.ui.graphics.Paint.
package n0

typealias g_2 = androidx.compose.ui.graphics.Paint
