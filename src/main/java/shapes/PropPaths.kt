package shapes

import android.graphics.Path
import android.graphics.RectF
import com.alvatro.obnerel.domain.model.choreography.Prop

/**
 * Outline paths of a prop drawn in a view of the given size: an oval for type "oval", otherwise a
 * rectangle whose corners are rounded by cornerRadius (a fraction of the shorter side) when
 * rounding is enabled. The box is inset by [inset] on every side, so a stroke of twice that width
 * stays inside the view.
 */
object PropPaths {
    fun create(prop: Prop, width: Int, height: Int, inset: Float): Path {
        val path = Path()
        val rect = RectF(inset, inset, width - inset, height - inset)
        if (prop.type == "oval") {
            path.addOval(rect, Path.Direction.CW)
        } else {
            val radius = if (prop.isCornerRadiusEnabled) Math.min(width, height) * prop.cornerRadius else 0f
            path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        }
        return path
    }
}
