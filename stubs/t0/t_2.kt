// Stub: minified name of androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo.
package t0

typealias t_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
