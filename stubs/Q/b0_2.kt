// Stub: minified name of androidx.compose.material3.IconKt: a = Icon(painter, ...), b =
// Icon(imageVector, ...) in their lowered form (a set mask bit takes the parameter's default).
package Q

import U.call
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Unlike the compiled material3 Icon, which reads changed to skip calls whose arguments have not
 * changed, both functions here ignore changed, and a null modifier falls back to Modifier.
 */
object b0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = composer.call {
        Icon(
            painter,
            contentDescription,
            if ((defaults and 4) != 0 || modifier == null) Modifier else modifier,
            if ((defaults and 8) != 0) LocalContentColor.current else Color(tint.toULong()),
        )
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        imageVector: t0.e_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = composer.call {
        Icon(
            imageVector.real,
            contentDescription,
            if ((defaults and 4) != 0 || modifier == null) Modifier else modifier,
            if ((defaults and 8) != 0) LocalContentColor.current else Color(tint.toULong()),
        )
    }
}
