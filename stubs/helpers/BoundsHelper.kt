// Stand-in: the image cropper library's rect helpers (merged into the app, not on the class path), as
// LambdaDispatcher kind 20 (the crop rect's update) calls them.
package helpers

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import kotlin.math.abs

object BoundsHelper {
    /**
     * [rect] moved, at its size, to lie inside [bounds]; where it is wider or taller than the
     * bounds, its left or top edge meets theirs.
     */
    @JvmStatic
    fun clampTo(rect: Rect, bounds: Rect): Rect {
        val dx = when {
            rect.left < bounds.left -> bounds.left - rect.left
            rect.right > bounds.right -> bounds.right - rect.right
            else -> 0f
        }
        val dy = when {
            rect.top < bounds.top -> bounds.top - rect.top
            rect.bottom > bounds.bottom -> bounds.bottom - rect.bottom
            else -> 0f
        }
        return rect.translate(dx, dy)
    }

    /**
     * [rect] at [size], keeping on each axis the edge that moved less from [old] (the one the
     * drag did not hold): a rect dragged by its bottom right corner keeps its left and top.
     */
    @JvmStatic
    fun withSize(rect: Rect, old: Rect, size: Size): Rect {
        val keepLeft = abs(rect.left - old.left) <= abs(rect.right - old.right)
        val keepTop = abs(rect.top - old.top) <= abs(rect.bottom - old.bottom)
        val left = if (keepLeft) rect.left else rect.right - size.width
        val top = if (keepTop) rect.top else rect.bottom - size.height
        return Rect(left, top, left + size.width, top + size.height)
    }
}
