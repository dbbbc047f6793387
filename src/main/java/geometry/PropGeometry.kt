package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.alvatro.obnerel.domain.model.choreography.Prop

/**
 * Pixel geometry of a prop on the stage. A prop's coordinates are its centre in squares and its
 * width and height are in squares, so each value is scaled by the square size in pixels.
 */
object PropGeometry {
    /** Unrotated size in pixels, e.g. a 4 x 2 prop with 26 px squares is 104 x 52. */
    fun size(prop: Prop, scale: Float): Size = Size(prop.width * scale, prop.height * scale)

    /** Centre in pixels. */
    fun center(prop: Prop, scale: Float): Offset = Offset(prop.xCoordinate * scale, prop.yCoordinate * scale)

    /** Top-left corner of the unrotated box in pixels: the centre minus half the size. */
    fun topLeft(prop: Prop, scale: Float): Offset {
        val center = center(prop, scale)
        val size = size(prop, scale)
        return Offset(center.x - size.width / 2f, center.y - size.height / 2f)
    }
}
