// Stub: minified name of androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo.
package t0

typealias o_2 = androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
