// Stub: minified name of androidx.compose.ui.node's node helpers (DrawModifierNodeKt /
// LayoutModifierNodeKt ...); each member says what it stands for. Nodes that are not real
// Modifier.Nodes (stand-ins) are left alone.
package F0

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement

object f_2 {
    /** invalidateDraw */
    @JvmStatic
    fun n(node: Any) {
        if (node is DrawModifierNode) node.invalidateDraw()
    }

    /** invalidateMeasurement */
    @JvmStatic
    fun o(node: Any) {
        if (node is LayoutModifierNode) node.invalidateMeasurement()
    }
}
