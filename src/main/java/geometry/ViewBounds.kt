package geometry

import android.graphics.PointF

/**
 * Screen bounds of a (possibly rotated) view: the axis-aligned box around its rotated corners
 * (minPoint, maxPoint) and the centre of its unrotated box.
 */
data class ViewBounds(
    val minPoint: PointF,
    val maxPoint: PointF,
    val center: PointF,
)
