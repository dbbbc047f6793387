/*
 * Draws a plus icon or a remove icon, tinted with the theme's iconColor, as row-scoped content
 * with label passed as the image's content description. The remove vector is built on first use
 * and stored in h9.g_2.c, so later calls reuse it. Here enabled only changes the drawn alpha, and
 * nothing in this class handles clicks.
 */
package app.ui

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.Image
import app.ui.theme.currentColors
import kotlin.jvm.functions.Function3
import n0.L_2
import n0.T_2
import t0.F_2
import U.call
import U.s_2
import androidx.compose.foundation.layout.RowScope
class RemoveIconButton(
    val iconType: ButtonIcon,
    val enabled: Boolean,
    val label: String,
) : Function3<RowScope, s_2, Int, Unit> {

    override fun invoke(scope: RowScope, composer: s_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.Q()
        } else {
            // Only ButtonIcon.PLUS gets h9.g_2.v(); any other value draws the remove icon.
            val icon = if (iconType == ButtonIcon.PLUS) h9.g_2.v()
            else {
                // The "remove" icon is built once and cached
                h9.g_2.c ?: t0.d_2("Rounded.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).let { builder ->
                    val defaultFillType = F_2.a
                    val fill = T_2(n0.v_2.b)
                    val pathNodes = ArrayList<Any>(32)
                    // Traced in the 24x24 viewport, the path is a bar from x 5 to 19 and y 11 to
                    // 13, with its ends rounded by the one-unit curves, and then it is closed.
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(18.0f, 13.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(6.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo(0.45f, -1.0f, 1.0f, -1.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(12.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f))
                    pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo(-0.45f, 1.0f, -1.0f, 1.0f))
                    pathNodes.add(t0.i_2.c)
                    t0.d_2.a(builder, pathNodes, fill)
                    builder.b()
                }.also { h9.g_2.c = it }
            }
            val mod = androidx.compose.foundation.layout.a_2.l(g0.o_2.v, 2f)
            val color = currentColors(composer).iconColor
            val filter = n0.m_2(
                color,
                5,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    n0.o_2.a.a(color, 5)
                } else {
                    PorterDuffColorFilter(L_2.F(color), L_2.I(5))
                },
            )
            val alpha = if (enabled) 1f else 0.3f
            composer.call { Image(icon.real, label, mod, alpha = alpha, colorFilter = filter.real) }
        }
    }
}
