package props

import U.call
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.alvatro.obnerel.domain.model.choreography.Prop

/** The prop library's cells (PropItemLambda, PropOrDancerLambda). */
object PropItems {
    /**
     * One prop preview: the prop's shape (oval, or a rectangle with its corner rounding) in its
     * colour and opacity, outlined in [color], at its size in squares scaled to fit the cell; a tap
     * runs [onClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun propItem(modifier: Modifier, prop: Prop, color: Color, onClick: Function0<*>, composer: Composer, changed: Int) = composer.call {
        Canvas(modifier.semantics { contentDescription = prop.type }.clickable { onClick() }) {
            val scale = minOf(size.width / prop.width, size.height / prop.height)
            val shape = Size(prop.width * scale, prop.height * scale)
            val topLeft = Offset((size.width - shape.width) / 2, (size.height - shape.height) / 2)
            val fill = prop.colorLong.copy(alpha = prop.opacity)
            if (prop.type == "oval") {
                drawOval(fill, topLeft, shape)
                drawOval(color, topLeft, shape, style = Stroke(2f))
            } else {
                val radius = if (prop.isCornerRadiusEnabled) CornerRadius(minOf(shape.width, shape.height) * prop.cornerRadius) else CornerRadius.Zero
                drawRoundRect(fill, topLeft, shape, radius)
                drawRoundRect(color, topLeft, shape, radius, style = Stroke(2f))
            }
        }
    }
}
