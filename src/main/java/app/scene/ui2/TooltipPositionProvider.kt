/*
 * Computes a popup's window position from the anchor bounds, alignment and offset. It then adjusts
 * x against the arrow width and edge inset and reports, through onPositionChanged, the horizontal
 * value each case derives.
 */
package app.scene.ui2

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import e1.v_2

// Packed Long values hold x in the high 32 bits and y in the low 32 bits.
public class TooltipPositionProvider(
    alignment: g0.i_2,
    val offset: Long,
    val arrowWidth: Float,
    val edgeInset: Float,
    val onPositionChanged: (Float) -> Unit
) : v_2 {
    val alignment: Alignment = alignment

    override fun a(anchorBounds: a1.i_2, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long {
        val t = nb.d_2.n(0, 0)

        val offsetX = alignment.a(
            0L,
            r9.a_2.p(anchorBounds.b(), anchorBounds.a()),
            layoutDirection
        )

        val popupWidth = (popupContentSize shr 32).toInt()
        val maxWindowWidth = alignment.a(
            0L,
            r9.a_2.p(popupWidth, (popupContentSize and 0xFFFFFFFFL).toInt()),
            layoutDirection
        )

        var temp = a1.h_2.d(t, nb.d_2.n(anchorBounds.a, anchorBounds.b))
        temp = a1.h_2.d(temp, offsetX)
        temp = a1.h_2.c(temp, nb.d_2.n((maxWindowWidth shr 32).toInt(), (maxWindowWidth and 0xFFFFFFFFL).toInt()))

        // The horizontal offset is mirrored for right-to-left layouts.
        val mutableOffset = nb.d_2.n(
            (offset shr 32).toInt() * (if (layoutDirection == LayoutDirection.Ltr) 1 else -1),
            (offset and 0xFFFFFFFFL).toInt()
        )

        temp = a1.h_2.d(temp, mutableOffset)

        val windowWidth = (windowSize shr 32).toInt().toFloat()
        val minPointSideMin = arrowWidth - edgeInset
        val minPointSideMax = windowWidth - arrowWidth - edgeInset
        val rightPoint: Int = (r9.a_2.K(popupContentSize) shr 32).toInt()
        val doubleInset = 2 * edgeInset
        val maxPointSideMin = windowWidth - doubleInset

        // Every case below rewrites only x and keeps the y from the low 32 bits of temp.
        val centerPivotOffset: Float = rightPoint.toFloat()
        // With arrowWidth 20, edgeInset 4 and a 1000-wide window, the bounds are 16 and 976. A
        // rightPoint of 10 falls here, giving x = 10 and reporting 6.
        if (centerPivotOffset <= minPointSideMin && centerPivotOffset <= minPointSideMax) {
            temp = nb.d_2.n(
                arrowWidth.toInt() - rightPoint,
                (temp and 0xFFFFFFFFL).toInt()
            )
            onPositionChanged(centerPivotOffset - edgeInset)
        } else if (popupWidth.toFloat() >= maxPointSideMin) {
            temp = nb.d_2.n(
                (r9.a_2.K(windowSize) shr 32).toInt() - rightPoint,
                (temp and 0xFFFFFFFFL).toInt()
            )
            onPositionChanged(arrowWidth - (temp shr 32).toInt() - edgeInset)
        } else if (centerPivotOffset > minPointSideMax) {
            temp = nb.d_2.n(
                arrowWidth.toInt(),
                (temp and 0xFFFFFFFFL).toInt()
            )
            onPositionChanged(centerPivotOffset - minPointSideMax + centerPivotOffset - doubleInset)
        } else if (centerPivotOffset > minPointSideMin) {
            temp = nb.d_2.n(
                0,
                (temp and 0xFFFFFFFFL).toInt()
            )
            onPositionChanged(arrowWidth - edgeInset)
        } else {
            onPositionChanged(arrowWidth)
        }
        return temp
    }
}
