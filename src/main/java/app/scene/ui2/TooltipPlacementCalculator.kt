/*
 * Invoked with layout coordinates, it compares the visible window space above and below the anchor
 * bounds. Each time it runs, it stores a new TooltipPopupPosition in position.
 */
package app.scene.ui2

import D0.d0_2
import D0.t_2
import U.Y_2
import android.graphics.Rect
import android.view.View
import app.util.u_2

public class TooltipPlacementCalculator(
    val view: View?,
    val offset: Long,
    val position: Y_2<TooltipPopupPosition?>
) : (t_2) -> Unit {
    override fun invoke(coordinates: t_2) {
        val state = position

        // A null view throws NullPointerException here.
        val anchorView = view!!
        val visibleFrame = Rect()
        anchorView.getWindowVisibleDisplayFrame(visibleFrame)

        val rawBounds = d0_2.e(coordinates)
        val bounds = u_2.c(
            m0.c_2.h(rawBounds.e(), offset),
            rawBounds.d()
        )

        val topSpace = bounds.b - visibleFrame.top
        val bottomSpace = visibleFrame.bottom - visibleFrame.top - bounds.d
        val verticalCenter = bounds.c
        // This equals (bounds.a + bounds.c) / 2. With a = 100 and c = 300 it is 200, and in a
        // frame centered at 540, tooltipCenterX becomes -340.
        val horizontalCenter = verticalCenter - (verticalCenter - bounds.a) / 2
        val tooltipCenterX = horizontalCenter - visibleFrame.centerX()

        // Less visible space above the anchor than below it: align to the top center.
        val newPosition = if (topSpace < bottomSpace) {
            TooltipPopupPosition(
                offset = nb.d_2.n(tooltipCenterX.toInt(), (coordinates.R() and 0xFFFFFFFFL).toInt()),
                alignment = TooltipAlignment.TopCenter,
                centerPositionX = horizontalCenter
            )
        } else {
            // The bottom variant negates the low 32 bits of coordinates.R() for the second
            // coordinate.
            TooltipPopupPosition(
                offset = nb.d_2.n(tooltipCenterX.toInt(), -(coordinates.R() and 0xFFFFFFFFL).toInt()),
                alignment = TooltipAlignment.BottomCenter,
                centerPositionX = horizontalCenter
            )
        }

        state.value = newPosition
    }
}
