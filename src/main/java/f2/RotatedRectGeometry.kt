package f2

import android.graphics.PointF
import app.crew.editor.RotatedRect
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/** Geometry of rotated rectangles; P(inner, outer) = every corner of inner lies inside outer. */
object RotatedRectGeometry {
    @JvmStatic
    fun P(inner: RotatedRect, outer: RotatedRect): Boolean = corners(inner).all { contains(outer, it) }

    private fun corners(rect: RotatedRect): List<PointF> {
        val c = cos(rect.radians)
        val s = sin(rect.radians)
        val hw = rect.size.width / 2f
        val hh = rect.size.height / 2f
        return listOf(-hw to -hh, hw to -hh, hw to hh, -hw to hh).map { (dx, dy) ->
            PointF(rect.center.x + dx * c - dy * s, rect.center.y + dx * s + dy * c)
        }
    }

    private fun contains(rect: RotatedRect, point: PointF): Boolean {
        // The point is turned back by the rectangle's rotation about its centre; a small tolerance
        // keeps corners lying on an edge inside.
        val c = cos(-rect.radians)
        val s = sin(-rect.radians)
        val dx = point.x - rect.center.x
        val dy = point.y - rect.center.y
        val x = dx * c - dy * s
        val y = dx * s + dy * c
        return abs(x) <= rect.size.width / 2f + 1e-4f && abs(y) <= rect.size.height / 2f + 1e-4f
    }
}
