// Stub: minified constructor of androidx.compose.ui.graphics.drawscope.Stroke with default-argument
// mask (bit 1 miter, 2 cap, 3 join, 4 pathEffect take their defaults); cap/join are the int values
// of StrokeCap (0 Butt, 1 Round, 2 Square) and StrokeJoin (0 Miter, 1 Round, 2 Bevel).
package p0

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

fun h_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke =
    Stroke(
        width = width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else when (cap) {
            0 -> StrokeCap.Butt
            1 -> StrokeCap.Round
            else -> StrokeCap.Square
        },
        join = if (mask and 8 != 0) Stroke.DefaultJoin else when (join) {
            0 -> StrokeJoin.Miter
            1 -> StrokeJoin.Round
            else -> StrokeJoin.Bevel
        },
        pathEffect = if (mask and 16 != 0) null else pathEffect,
    )
