package app.scene.ui2

import U.Y_2
import U.call
import U.s_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * A tooltip: the requester view, and while isShowTooltip is true a bubble in [color] below it with
 * the tooltip content.
 */
object Tooltips {
    /**
     * The decompiled call form: requesterView receives the anchor modifier, tooltipContent is the
     * bubble's content; [offsetY] moves the bubble down (dp), [arrowWidth] pads its sides (dp).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Tooltip(
        modifier: g0.r_2?,
        shape: Shape?,
        color: Long,
        offsetY: Float,
        arrowWidth: Float,
        isShowTooltip: Y_2<Boolean>,
        requesterView: c0.o_2,
        tooltipContent: c0.o_2,
        composer: s_2,
        changed: Int,
    ) = composer.call {
        TooltipLayout(modifier ?: Modifier, shape, color, offsetY, arrowWidth, isShowTooltip, requesterView, tooltipContent)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun TooltipLayout(
        modifier: Modifier,
        shape: Shape?,
        color: Long,
        offsetY: Float,
        arrowWidth: Float,
        isShowTooltip: Y_2<Boolean>,
        requesterView: c0.o_2,
        tooltipContent: c0.o_2,
    ) {
        // Called through their own invoke overloads: c0.o_2 is several function types at once, so
        // a cast to one composable function type fails Kotlin's arity check.
        val requester: @Composable (g0.r_2) -> Unit = { requesterView.invoke(it, currentComposer, 0) }
        val content: @Composable () -> Unit = { tooltipContent.invoke(currentComposer, 0) }
        val offsetPx = with(LocalDensity.current) { offsetY.dp.roundToPx() }
        Box(modifier) {
            requester(g0.o_2.v)
            if (isShowTooltip.value) {
                // Drawn in the layout just below the requester rather than in a Popup window: a
                // Popup polls its position every frame, which keeps the main looper busy.
                Box(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .layout { measurable, _ ->
                            val bubble = measurable.measure(Constraints())
                            layout(bubble.width, bubble.height) { bubble.place(0, bubble.height + offsetPx) }
                        }
                        .background(Color(color.toULong()), shape ?: RoundedCornerShape(8.dp))
                        .padding(horizontal = arrowWidth.dp),
                ) {
                    content()
                }
            }
        }
    }
}
