// Stub: minified name of androidx.compose.ui.graphics.vector.PathNode.LineTo.
package t0

typealias l_2 = androidx.compose.ui.graphics.vector.PathNode.LineTo
