/*
 * Draws the composable's content and then its border, reading the geometry that
 * OutlineBorderModifier prepared in Ref holders. With both an inset outline and a clip path, it
 * draws the solid stroke on the shrunk shape, clipped to the full shape, and then a dashed
 * hairline along the full shape. Otherwise it strokes a rectangle inset by half the stroke width.
 */
package app.ui.onboarding

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

/**
 * Draws the content, then a stroke inside the outline and a dashed line along it.
 * Without an inset outline or a clip path, a plain stroked rectangle is drawn instead.
 */
class OutlineStrokeDrawer(
    val stroke: Ref.ObjectRef<Stroke?>,
    val insetOutline: Ref.ObjectRef<Outline?>,
    val pathClip: Ref.ObjectRef<Path?>,
    val brush: Brush,
    val inset: Ref.FloatRef,
    val insetPath: Ref.ObjectRef<Path?>,
    val outline: Outline,
    val dashOn: Dp,
    val dashOff: Dp
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawWithContent: ContentDrawScope) {
        drawWithContent.run {
            // Content is drawn first so the border is painted over it.
            drawContent()
            // Without a stroke only the content is drawn
            val currentStroke = stroke.element ?: return
            val currentInsetOutline = insetOutline.element
            val clip = pathClip.element
            // Both are set only for non-rectangle outlines; a rectangle outline falls through to
            // the plain stroked rectangle below.
            if (currentInsetOutline != null && clip != null) {
                val isSimpleRoundRect =
                    currentInsetOutline is Outline.Rounded && currentInsetOutline.roundRect.isSimple

                withTransform({
                    // Clipping to the full shape trims any stroke that runs past the original
                    // edge.
                    clipPath(clip)
                    // A simple round rect is drawn directly, so it has to be moved by the inset
                    if (isSimpleRoundRect) {
                        translate(inset.element, inset.element)
                    }
                }) {
                    if (isSimpleRoundRect) {
                        val roundRect = (insetOutline.element as Outline.Rounded).roundRect
                        // A simple round rect has one radius for all corners, so
                        // topLeftCornerRadius stands for each; the cast above holds because
                        // isSimpleRoundRect was checked.
                        drawRoundRect(
                            brush = brush,
                            topLeft = Offset(roundRect.left, roundRect.top),
                            size = Size(roundRect.width, roundRect.height),
                            cornerRadius = roundRect.topLeftCornerRadius,
                            style = currentStroke
                        )
                    } else {
                        insetPath.element?.let { drawPath(it, brush, style = currentStroke) }
                    }
                }

                // Dashed line along the outline, kept within the bounds
                clipRect {
                    // Outside withTransform there is no translate, so the unshrunk outline is
                    // drawn in place; clipRect with no arguments keeps it within the draw bounds.
                    if (isSimpleRoundRect) {
                        val roundRect = (outline as Outline.Rounded).roundRect
                        // Width 0 draws a hairline; dashOn 4dp and dashOff 2dp at density 2 give
                        // intervals of 8 and 4 pixels, starting at phase 0.
                        drawRoundRect(
                            brush = brush,
                            topLeft = Offset(roundRect.left, roundRect.top),
                            size = Size(roundRect.width, roundRect.height),
                            cornerRadius = roundRect.topLeftCornerRadius,
                            style = Stroke(
                                width = 0f,
                                pathEffect = PathEffect.dashPathEffect(
                                    floatArrayOf(dashOn.toPx(), dashOff.toPx()),
                                    0f
                                )
                            )
                        )
                    } else {
                        // For other shapes the clip path is the full outline, so the dashes follow
                        // the shape's edge.
                        drawPath(
                            clip,
                            brush,
                            style = Stroke(
                                width = 0f,
                                pathEffect = PathEffect.dashPathEffect(
                                    floatArrayOf(dashOn.toPx(), dashOff.toPx()),
                                    0f
                                )
                            )
                        )
                    }
                }
            } else {
                val strokeWidth = currentStroke.width
                val halfStrokeWidth = strokeWidth / 2
                // With a 4px stroke on 100x60, the rect starts at (2,2) and is 96x56, so the
                // stroke's outer edge lies on the bounds; no dashed line is drawn in this case.
                drawRect(
                    brush = brush,
                    topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
                    size = Size(size.width - strokeWidth, size.height - strokeWidth),
                    style = currentStroke
                )
            }
        }
    }
}
