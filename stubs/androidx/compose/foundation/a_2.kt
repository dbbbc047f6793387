// Stub: minified name of androidx.compose.foundation.BackgroundKt; b = background(color, shape).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import g0.r_2

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): r_2 = r_2.wrap(modifier.background(Color(color.toULong()), shape))

    /** clickable(enabled, onClickLabel, role, onClick) with default-mask (bit 0 enabled, 1 label, 2 role) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): r_2 =
        r_2.wrap(
            modifier.clickable(
                enabled = if ((mask and 1) != 0) true else enabled,
                onClickLabel = if ((mask and 2) != 0) null else onClickLabel,
                onClick = onClick as () -> Unit,
            ),
        )
}
