// Stub: minified name of androidx.compose.ui.graphics.vector.PathNode.VerticalTo.
package t0

typealias z_2 = androidx.compose.ui.graphics.vector.PathNode.VerticalTo
