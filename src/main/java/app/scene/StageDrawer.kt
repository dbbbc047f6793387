package app.scene

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import app.collections.StageItems
import choreography.properties.StageDimensions

/**
 * Paints a formation preview (FormationUi.showFormationPreview, kind 2): the stage background (when
 * given), then the props, then the dancers on top, scaled so the stage fills the canvas. Dancers
 * are circles one square wide; props are (rounded) rectangles turned by their rotation.
 */
class StageDrawer(
    private val backgroundColor: Color?,
    private val stageDimensions: StageDimensions,
    private val props: StageItems,
    private val dancers: StageItems,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            if (backgroundColor != null) {
                drawRect(backgroundColor)
            }
            val square = size.width / stageDimensions.horizontal.coerceAtLeast(1)
            for (item in props.items + dancers.items) {
                val center = Offset(item.x * square, item.y * square)
                if (item.isDancer) {
                    drawCircle(item.color, radius = square / 2, center = center)
                } else {
                    val itemSize = Size(item.width * square, item.height * square)
                    rotate(item.rotation, pivot = center) {
                        drawRoundRect(
                            item.color,
                            topLeft = Offset(center.x - itemSize.width / 2, center.y - itemSize.height / 2),
                            size = itemSize,
                            cornerRadius = CornerRadius(item.cornerRadius * square),
                        )
                    }
                }
            }
        }
    }
}
