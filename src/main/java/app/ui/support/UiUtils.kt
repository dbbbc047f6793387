package app.ui.support

import U.call
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.core.view.WindowCompat
import app.ui.theme.currentColors
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.Corners
import kotlin.math.abs

/** Window, context and small component helpers shared by the screens. */
object UiUtils {
    /** Dark status bar icons when [light] is true (for a light background), light ones otherwise. */
    @JvmStatic
    fun setLightStatusBars(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /** The activity behind [context], unwrapping context wrappers; null if there is none. */
    @JvmStatic
    fun findActivity(context: Context): AppCompatActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is AppCompatActivity) return current
            current = current.baseContext
        }
        return null
    }

    /**
     * The play/pause button of the stage: [icon] in [tint] (the icon tint unless given) at [size];
     * while not [enabled] it is dimmed and ignores taps.
     */
    @Composable
    fun PlayButton(
        modifier: Modifier,
        size: Dp,
        icon: ImageVector,
        enabled: Boolean,
        tint: Color = currentColors().iconTint,
        action: () -> Unit,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = "play button",
            modifier = modifier
                .size(size)
                .alpha(if (enabled) 1f else 0.3f)
                .clickable(enabled = enabled, onClick = action),
            tint = tint,
        )
    }

    /** Whether [value] lies within [tolerance] of [target] (both ends included). */
    @JvmStatic
    fun isWithinRange(tolerance: Double, value: Double, target: Double): Boolean = abs(value - target) <= tolerance

    /**
     * A round control button of [size] showing the drawable [icon]; while not [enabled] it is dimmed
     * and ignores taps; [tint] colours the icon.
     */
    @Composable
    fun PlayControlButton(
        modifier: Modifier,
        size: Dp,
        icon: Int,
        description: String,
        enabled: Boolean = true,
        tint: Color = currentColors().iconTint,
        onClick: () -> Unit,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = description,
            modifier = modifier
                .size(size)
                .alpha(if (enabled) 1f else 0.3f)
                .clickable(enabled = enabled, onClick = onClick),
            tint = tint,
        )
    }

    /**
     * A toggle surface with the drawable [iconRes] and [text] in [colors]; when [selected] it is
     * outlined in the accent colour. While not [enabled] it is dimmed and ignores taps.
     */
    @Composable
    fun ClickableSurface(
        modifier: Modifier,
        text: String,
        iconRes: Int,
        colors: ButtonColors,
        enabled: Boolean,
        selected: Boolean,
        onClick: () -> Unit,
    ) {
        val shape = RoundedCornerShape(Corners.Small)
        val content = if (enabled) colors.contentColor else colors.disabledContentColor
        Row(
            modifier
                .background(if (enabled) colors.containerColor else colors.disabledContainerColor, shape)
                .border(1.dp, if (selected) currentColors().accentColor else Color.Transparent, shape)
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(iconRes), null, Modifier.size(20.dp), tint = content)
            Text(text, color = content)
        }
    }

    /**
     * The language picker's list, as its caller names it: a LazyColumn over [modifier] whose items
     * [content] adds (the other arguments of the lowered call are left at their defaults, mask 254).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Scaffold(
        modifier: Modifier, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = composer.call { androidx.compose.foundation.lazy.LazyColumn(modifier) { (content as (androidx.compose.foundation.lazy.LazyListScope) -> Unit)(this) } }
}
