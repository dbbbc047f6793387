// Stub: minified name of androidx.compose.ui.graphics.vector.PathNode.CurveTo.
package t0

typealias j = androidx.compose.ui.graphics.vector.PathNode.CurveTo
