// Stub: minified name of androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo.
package t0

typealias s_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
