/*
 * Builds a one-argument drawing callback whose variant, set by the constructor used, chooses what
 * to draw. Variant 0 draws a dashed selection border rotated about the center of the measured
 * size. Variant 1 builds a rounded outline around a highlight rect in a cache scope. Captures are
 * stored as Any and cast back in invoke, so the argument must be a DrawScope for variant 0 and a
 * CacheDrawScope for variant 1, or the cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.choreo.ui

import com.alvatro.obnerel.R
import android.content.Context
import android.graphics.DashPathEffect
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotateRad
import androidx.core.content.ContextCompat
import app.review.LambdaDispatcher
import app.onboarding.OnboardingHighlightData
import kotlin.jvm.internal.Ref

class HighlightDrawLambda : Function1<Any?, Any> {
    val variant: Int

    /**
     * Radians for variant 0, and the corner radius in dp for variant 1.
     */
    val scalar: Float

    val firstCapture: Any

    val secondCapture: Any

    /**
     * The size comes through a LongRef, so invoke reads whatever packed size it holds at draw
     * time.
     */
    constructor(
        radians: Float,
        sizeRef: Ref.LongRef,
        context: Context,
    ) : super() {
        this.variant = 0
        this.scalar = radians
        this.firstCapture = sizeRef
        this.secondCapture = context
    }

    constructor(
        highlightData: OnboardingHighlightData,
        highlightRect: Rect,
        cornerRadius: Float,
    ) : super() {
        this.variant = 1
        this.scalar = cornerRadius
        this.firstCapture = highlightData
        this.secondCapture = highlightRect
    }

    override fun invoke(canvasScope: Any?): Any {
        val scalar = scalar
        val firstCapture = firstCapture
        val secondCapture = secondCapture
        when (variant) {
            0 -> {
                // Dashed border rotated around the center of the measured size
                val drawScope = canvasScope as DrawScope
                val sizeRef = firstCapture as Ref.LongRef
                val context = secondCapture as Context
                // Size(Long) unpacks the width and height floats packed into the ref's element.
                val size = Size(sizeRef.element)
                val center = Offset(size.width / 2f, size.height / 2f)
                drawScope.rotateRad(scalar, center) {
                    drawRect(
                        color = Color(ContextCompat.getColor(context, R.color.selection_dashed_border)),
                        topLeft = Offset.Zero,
                        size = size,
                        style = Stroke(
                            width = density * 1f,
                            pathEffect = DashPathEffect(
                                floatArrayOf(
                                    density * 4f,
                                    density * 2f,
                                ),
                                0f,
                            ).toComposePathEffect(),
                        ),
                    )
                }
                return Unit
            }
            else -> {
                // Rounded outline around the highlight rect, expanded by the padding
                val cacheScope = canvasScope as CacheDrawScope
                val highlightRect = secondCapture as Rect
                val padding = (firstCapture as OnboardingHighlightData).padding.value
                // Padding in dp becomes px on each side; e.g. at density 2 with padding 8, a
                // 100px-wide rect grows by 16px per side to 132px.
                val topLeft = highlightRect.topLeft - Offset(cacheScope.density * padding, cacheScope.density * padding)
                val expandedRect = Rect(
                    topLeft,
                    Size(
                        cacheScope.density * padding * 2f + highlightRect.size.width,
                        cacheScope.density * padding * 2f + highlightRect.size.height,
                    ),
                )
                // The path is built in the cache scope, outside the per-frame draw block passed to
                // onDrawBehind.
                val outline = Path()
                val cornerRadius = CornerRadius(cacheScope.density * scalar, cacheScope.density * scalar)
                outline.addRoundRect(RoundRect(expandedRect, cornerRadius))
                // The returned DrawResult draws behind the content using LambdaDispatcher kind 27
                // with the outline path.
                return cacheScope.onDrawBehind(LambdaDispatcher(
                        27,
                        outline,
                    ) as DrawScope.() -> Unit,)
            }
        }
    }
}
