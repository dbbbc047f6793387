// Stub: Compose's DrawScope (app.render.CanvasAction draws into it; LambdaDispatcher kind 10 reads
// its size under the getter's JVM name; kind 7 reads its centre and density as calls and draws a
// line with the stroke cap as its int value).
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.size, under its JVM name. */
fun DrawScope.getSize_NH_jbRc(): Size = size

/** DrawScope.center */
fun DrawScope.center(): Offset = center

/** DrawScope.density */
fun DrawScope.density(): Float = density

/** DrawScope.drawLine with the cap as StrokeCap's value: 0 Butt, 1 Round, 2 Square. */
fun DrawScope.drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: Int) =
    drawLine(
        color = color,
        start = start,
        end = end,
        strokeWidth = strokeWidth,
        cap = when (cap) {
            0 -> StrokeCap.Butt
            1 -> StrokeCap.Round
            else -> StrokeCap.Square
        },
    )
