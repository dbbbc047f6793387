package app.snapshots

import android.graphics.PointF

/** The positions one pointer went through during a gesture, oldest first (handle drags). */
class TouchHistory {
    private val points = ArrayList<PointF>()

    val positions: List<PointF> get() = points

    val last: PointF? get() = points.lastOrNull()

    fun add(position: PointF) {
        points.add(PointF(position.x, position.y))
    }

    fun clear() {
        points.clear()
    }
}
