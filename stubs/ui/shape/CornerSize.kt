// Stand-in: Compose foundation's CornerSize (a corner's size in pixels for a shape size), in the
// form FixedCornerSize implements (the shape size packed into a long).
package ui.shape

import units.PixelDensity

interface CornerSize {
    fun toPx(shapeSize: Long, density: PixelDensity): Float
}
