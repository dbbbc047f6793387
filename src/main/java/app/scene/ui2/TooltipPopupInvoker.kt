/*
 * Forwards the popup position, shape, offset, arrow sizes, nullable onDismiss and content to
 * Tooltips.tooltipPopup together with the received composer. changed has its lowest bit set before
 * going through U.d_2.d0.
 */
package app.scene.ui2

import U.s_2
import androidx.compose.ui.graphics.Shape
public class TooltipPopupInvoker(
    val position: TooltipPopupPosition,
    val backgroundShape: Shape,
    val offset: Long,
    val arrowWidth: Float,
    val arrowHeight: Float,
    val onDismiss: (() -> Unit)?,
    val content: c0.o_2,
    val changed: Int
) : (s_2?, Int) -> Unit {
    override fun invoke(stackLevel: s_2?, generation: Int) {
        Tooltips.tooltipPopup(
            position,
            backgroundShape,
            offset,
            arrowWidth,
            arrowHeight,
            onDismiss,
            content,
            stackLevel,
            U.d_2.d0(changed or 1)
        )
    }
}
