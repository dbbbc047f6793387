// Stub: the renamed code's name of Compose's DrawContext (LambdaDispatcher kind 27, the inlined
// clipPath block): size() / canvas() = its size and canvas, holder = its DrawTransform (holders.NodeHolder,
// whose context is this DrawContext), clipPath with the ClipOp as its int value (0 Difference,
// 1 Intersect). restoreAfterClip is the end of the inlined block (kotlin.jvm.internal.l_2.u).
package drawcontext

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import holders.NodeHolder

typealias NodeChain = DrawContext

fun DrawContext.size(): Size = size

fun DrawContext.canvas(): Canvas = canvas

val DrawContext.holder: NodeHolder get() = NodeHolder(this)

fun Canvas.clipPath(path: Path, clipOp: Int) = clipPath(path, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

/** Restores the canvas saved before the clip and the draw size [size] (a boxed Size). */
fun restoreAfterClip(context: DrawContext, size: Any) {
    context.canvas.restore()
    context.size = size as Size
}
