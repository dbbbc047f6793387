// Stub: minified name of androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package t0

typealias m_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
