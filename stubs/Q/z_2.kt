// Stub: minified name of androidx.compose.material3.CardColors: container, content, disabled
// container and disabled content colours (a, b, c, d) as packed Color values.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

class z_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long) {
    /** the real CardColors */
    val real: CardColors
        get() = CardColors(Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()))

    companion object {
        /** CardDefaults' default card colours of [scheme] (ColorScheme.defaultCardColors, internal) */
        fun of(scheme: ColorScheme): z_2 {
            val colors = with(CardDefaults) { scheme.defaultCardColors }
            return z_2(
                colors.containerColor.value.toLong(), colors.contentColor.value.toLong(),
                colors.disabledContainerColor.value.toLong(), colors.disabledContentColor.value.toLong(),
            )
        }
    }
}
