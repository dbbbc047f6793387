// Stub: minified name of androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo.
package t0

typealias w_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
