/*
 * Forwards its stored fields and the received composer to Tooltips.tooltipContainer. Before going
 * through U.d_2.d0, the flags get their lowest bit set, so changed 4 becomes 5.
 */
package app.scene.ui2

import U.s_2
import g0.r_2

public class TooltipContainerInvoker(
    val modifier: r_2?,
    val alignment: TooltipAlignment?,
    val arrowWidth: Float,
    val arrowHeight: Float,
    val offset: Long,
    val content: c0.o_2,
    val changed: Int
) : (s_2?, Int) -> Unit {
    override fun invoke(stackLevel: s_2?, generation: Int) {
        Tooltips.tooltipContainer(
            modifier,
            alignment,
            arrowWidth,
            arrowHeight,
            offset,
            content,
            stackLevel,
            U.d_2.d0(changed or 1)
        )
    }
}
