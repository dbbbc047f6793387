/*
 * Calls Tooltips.Tooltip with the stored modifier, shape, offset, arrow sizes, visibility state
 * and both content lambdas.
 */
package app.scene.ui2

import U.Y_2
import U.s_2
import g0.r_2
import androidx.compose.ui.graphics.Shape
public class TooltipContentInvoker(
    val modifier: r_2?,
    val shape: Shape?,
    val offset: Long,
    val arrowWidth: Float,
    val arrowHeight: Float,
    val isShowTooltip: Y_2<Boolean>,
    val requesterView: c0.o_2,
    val tooltipContent: c0.o_2,
    val changed: Int
) : (s_2?, Int) -> Unit {
    /**
     * A null composer throws NullPointerException before Tooltip is reached. changed gets bit 0
     * set before U.d_2.d0, so 6 becomes 7.
     */
    override fun invoke(stackLevel: s_2?, generation: Int) {
        Tooltips.Tooltip(
            modifier,
            shape,
            offset,
            arrowWidth,
            arrowHeight,
            isShowTooltip,
            requesterView,
            tooltipContent,
            stackLevel!!,
            U.d_2.d0(changed or 1)
        )
    }
}
