/*
 * Builds a modifier that borders a composable with a solid stroke inside a shape and a dashed
 * hairline along it. The geometry is worked out once per cached draw in drawWithCache and stored
 * in mutable Ref holders, which OutlineStrokeDrawer reads on each draw. Which holders are filled
 * decides what the drawer does: nothing for a zero stroke, only the stroke for rectangles, and an
 * inset outline, a clip and possibly an inset path for other shapes.
 */
package app.ui.onboarding

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

/**
 * Draws a stroke of [strokeWidth] inside [shape] and a dashed line along its outline.
 */
fun Modifier.OutlineBorderModifier(
    shape: Shape,
    strokeWidth: Dp,
    dashOn: Dp,
    dashOff: Dp,
    brush: SolidColor,
): Modifier = composed {
    then(
        Modifier.drawWithCache {
            val outline = shape.createOutline(size, layoutDirection, this)
            val stroke = Ref.ObjectRef<Stroke?>()
            val insetOutline = Ref.ObjectRef<Outline?>()
            val pathClip = Ref.ObjectRef<Path?>()
            val inset = Ref.FloatRef()
            val insetPath = Ref.ObjectRef<Path?>()

            // No stroke is made for a zero or negative width or an empty size, so the drawer then
            // draws only the content.
            val strokeWidthPx = strokeWidth.toPx()
            if (strokeWidthPx > 0f && size.minDimension > 0f) {
                stroke.element = Stroke(strokeWidthPx)
                if (outline !is Outline.Rectangle) {
                    // Half the stroke width, so a stroke centred on the shrunk outline ends at the
                    // original edge; a 4px stroke on 100x60 gives an inset of 2 and a 96x56 inner
                    // outline.
                    inset.element = strokeWidthPx / 2
                    insetOutline.element = shape.createOutline(
                        Size(size.width - inset.element * 2, size.height - inset.element * 2),
                        layoutDirection,
                        this
                    )
                    // The clip is the full-size shape, used to trim the stroke and to carry the
                    // dashed line.
                    pathClip.element = when (outline) {
                        is Outline.Rounded -> Path().apply { addRoundRect(outline.roundRect) }
                        is Outline.Generic -> outline.path
                        else -> null
                    }
                    // Shapes that are not simple round rects are drawn as paths moved by the inset
                    insetPath.element = when (val shrunk = insetOutline.element) {
                        is Outline.Rounded ->
                            if (shrunk.roundRect.isSimple) {
                                // Simple round rects get no path, since the drawer draws them with
                                // drawRoundRect and its own translate.
                                null
                            } else {
                                Path().apply {
                                    addRoundRect(shrunk.roundRect)
                                    translate(Offset(inset.element, inset.element))
                                }
                            }
                        is Outline.Generic ->
                            Path().apply { addPath(shrunk.path, Offset(inset.element, inset.element)) }
                        else -> null
                    }
                }
            }

            onDrawWithContent(
                OutlineStrokeDrawer(
                    stroke,
                    insetOutline,
                    pathClip,
                    brush,
                    inset,
                    insetPath,
                    outline,
                    dashOn,
                    dashOff
                )
            )
        }
    )
}
