// Stub: minified name of androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo.
package t0

typealias r_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
