/*
 * Calls TooltipBox with the stored visibility state, arrow sizes, text, optional onDismiss and
 * content. A null composer throws NullPointerException, changed gets bit 0 set before U.d_2.d0,
 * and changed1 passes through unchanged.
 */
package app.scene.ui2

import U.Y_2
import U.s_2

public class TooltipTextInvoker(
    val isShowTooltip: Y_2<Boolean>,
    val arrowWidth: Float,
    val arrowHeight: Float,
    val text: String,
    val onDismiss: (() -> Unit)?,
    val content: c0.o_2,
    val changed: Int,
    val changed1: Int
) : (s_2?, Int) -> Unit {
    override fun invoke(stackLevel: s_2?, generation: Int) {
        TooltipBox(
            isShowTooltip,
            arrowWidth,
            arrowHeight,
            text,
            onDismiss,
            content,
            stackLevel!!,
            U.d_2.d0(changed or 1),
            changed1
        )
    }
}
