// Stub: minified name of androidx.compose.ui.graphics.drawscope.CanvasDrawScope.
package p0

typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
