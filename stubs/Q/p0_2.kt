// Stub: minified name of androidx.compose.material3.DividerKt; i = HorizontalDivider(modifier,
// thickness, color), d = Divider(modifier, thickness, color) in their lowered form (a set mask bit takes the parameter's default).
package Q

import U.call
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object p0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            HorizontalDivider(
                modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
                thickness = if ((defaults and 2) != 0) DividerDefaults.Thickness else thickness.dp,
                color = if ((defaults and 4) != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }

    /** Divider(modifier, thickness, color) (the deprecated name of HorizontalDivider) in its lowered form */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "DEPRECATION")
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            androidx.compose.material3.Divider(
                modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
                thickness = if ((defaults and 2) != 0) DividerDefaults.Thickness else thickness.dp,
                color = if ((defaults and 4) != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) in its lowered form
     *  (IconButtonKt, merged into this class; a set mask bit takes the parameter's default) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun e(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Function2<*, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        androidx.compose.material3.IconButton(
            onClick = onClick as () -> Unit,
            modifier = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier,
            enabled = if ((defaults and 4) != 0) true else enabled,
            colors = if ((defaults and 8) != 0 || colors == null) androidx.compose.material3.IconButtonDefaults.iconButtonColors() else colors,
            interactionSource = if ((defaults and 16) != 0) null else interactionSource,
            content = content as @androidx.compose.runtime.Composable () -> Unit,
        )
    }

    /** ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     *  interactionSource, content) in its lowered form (a set mask bit takes the parameter's default) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
        border: androidx.compose.foundation.BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        fun d(bit: Int) = (defaults and (1 shl bit)) != 0
        androidx.compose.material3.Button(
            onClick = onClick as () -> Unit,
            modifier = if (d(1) || modifier == null) Modifier else modifier,
            enabled = if (d(2)) true else enabled,
            shape = if (d(3) || shape == null) androidx.compose.material3.ButtonDefaults.shape else shape,
            colors = if (d(4) || colors == null) androidx.compose.material3.ButtonDefaults.buttonColors() else colors,
            elevation = if (d(5)) androidx.compose.material3.ButtonDefaults.buttonElevation() else elevation,
            border = if (d(6)) null else border,
            contentPadding = if (d(7) || contentPadding == null) androidx.compose.material3.ButtonDefaults.ContentPadding else contentPadding,
            interactionSource = if (d(8)) null else interactionSource,
            content = content as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
        )
    }

    /** CardDefaults' default card colours of a colour scheme (defaultCardColors; CardKt is merged into this class) */
    @JvmStatic
    fun j(scheme: androidx.compose.material3.ColorScheme): z_2 = z_2.of(scheme)

    /** CardKt.Card(modifier, shape, colors, elevation, border, content) in its lowered form (a null
     *  shape, colours or elevation takes the parameter's default) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, colors: z_2?,
        elevation: androidx.compose.material3.CardElevation?, border: u.u_2?, content: Any,
        composer: Composer, changed: Int,
    ) = composer.call {
        androidx.compose.material3.Card(
            modifier = modifier ?: Modifier,
            shape = shape ?: androidx.compose.material3.CardDefaults.shape,
            colors = colors?.real ?: androidx.compose.material3.CardDefaults.cardColors(),
            elevation = elevation ?: androidx.compose.material3.CardDefaults.cardElevation(),
            border = border?.real,
            content = content as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
        )
    }
}
