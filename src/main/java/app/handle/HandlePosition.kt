package app.handle

import android.graphics.PointF

/**
 * The eight resize handles of a selection box. [point] is the handle's direction from the box
 * centre in the box's own frame: -1, 0 or 1 per axis, so edge handles have one zero component.
 */
enum class HandlePosition(x: Float, y: Float) {
    TOP(0f, -1f),
    BOTTOM(0f, 1f),
    LEFT(-1f, 0f),
    RIGHT(1f, 0f),
    TOP_LEFT(-1f, -1f),
    TOP_RIGHT(1f, -1f),
    BOTTOM_LEFT(-1f, 1f),
    BOTTOM_RIGHT(1f, 1f);

    /** A new PointF per read, so callers may change it. */
    val point: PointF = PointF(x, y)
        get() = PointF(field.x, field.y)
}
