// Stub: minified name of androidx.compose.ui.graphics.vector.PathNode.HorizontalTo.
package t0

typealias k = androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
