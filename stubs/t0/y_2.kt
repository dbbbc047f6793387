// Stub: minified name of androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo.
package t0

typealias y_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
