// Stub: minified name of androidx.compose.ui.graphics.vector.PathNode.Close's holder; c = PathNode.Close.
package t0

import androidx.compose.ui.graphics.vector.PathNode

object i_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}
