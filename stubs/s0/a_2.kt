// Stub: minified name of androidx.compose.ui.graphics.painter.Painter.
package s0

typealias a_2 = androidx.compose.ui.graphics.painter.Painter
