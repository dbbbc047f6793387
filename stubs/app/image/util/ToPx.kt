// Stub: Coil's internal Dimension.toPx(scale) (coil.util): the pixel value of a dimension; an
// undefined dimension gives Int.MIN_VALUE for Scale.FILL and Int.MAX_VALUE for Scale.FIT.
package app.image.util

import coil.size.Dimension
import coil.size.Scale

fun toPx(dimension: Dimension, scale: Scale): Int = when (dimension) {
    is Dimension.Pixels -> dimension.px
    else -> if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
}
