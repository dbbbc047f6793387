/*
 * Builds a closed triangular path and passes it, with offset, to p0.d_2.Z each time it is invoked
 * on a scope. For TopCenter the start sits on the zero line and the apex is at y - arrowHeight.
 * For other alignments the start's second coordinate is read from the scope and the apex is at y +
 * arrowHeight.
 */
package app.scene.ui2

import app.util.q_2
import n0.L_2

// Draws a small triangle at the given x position on the top or bottom edge.
public class TooltipArrowDrawer(
    val arrowWidth: Float,
    val alignment: TooltipAlignment?,
    val offset: Long,
    val arrowHeight: Float
) : (p0.d_2) -> Unit {
    override fun invoke(scope: p0.d_2) {
        // A zero or negative arrowWidth draws nothing.
        if (arrowWidth <= 0f) return

        val isTopCenter = alignment == TooltipAlignment.TopCenter
        val path = L_2.h()

        if (isTopCenter) {
            val start = q_2.f(arrowWidth, 0f)
            path.e(m0.c_2.e(start), m0.c_2.f(start))
            path.d(m0.c_2.e(start) - arrowHeight, m0.c_2.f(start))
            // With arrowHeight 8, the base runs from x-8 to x+8 and the apex sits at y-8.
            path.d(m0.c_2.e(start), m0.c_2.f(start) - arrowHeight)
            path.d(m0.c_2.e(start) + arrowHeight, m0.c_2.f(start))
            path.d(m0.c_2.e(start), m0.c_2.f(start))
        } else {
            // Any other alignment, including null, takes this branch.
            val start = q_2.f(arrowWidth, m0.f_2.d(scope.C().I()))
            path.e(m0.c_2.e(start), m0.c_2.f(start))
            path.d(m0.c_2.e(start) + arrowHeight, m0.c_2.f(start))
            path.d(m0.c_2.e(start), m0.c_2.f(start) + arrowHeight)
            path.d(m0.c_2.e(start) - arrowHeight, m0.c_2.f(start))
            path.d(m0.c_2.e(start), m0.c_2.f(start))
        }

        p0.d_2.Z(scope, path, offset, null, 60)
        path.a.close()
    }
}
