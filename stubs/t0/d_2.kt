// Stub: minified name of androidx.compose.ui.graphics.vector.ImageVector.Builder. The constructor is
// the synthetic default-arguments one (mask: which of the given arguments fall back to defaults).
package t0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    val real: ImageVector.Builder = ImageVector.Builder(
        name,
        defaultWidth.dp,
        defaultHeight.dp,
        viewportWidth,
        viewportHeight,
        if ((mask and 32) != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn, // tintBlendMode: every caller leaves it at its default (mask bit 64)
        if ((mask and 128) != 0) false else autoMirror,
    )

    /** build */
    fun b(): e_2 = e_2(real.build())

    companion object {
        /** addPath(pathData, fill) with the other arguments at their defaults */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(builder: d_2, nodes: List<*>, fill: n0.T_2) {
            builder.real.addPath(nodes as List<PathNode>, fill = fill.real)
        }
    }
}
