/*
 * Renders one toolbar button by turning its packed colour arguments into theme-backed colours,
 * choosing between the normal and selected sets and a dimming alpha, and then stacking an optional
 * icon above a single-line label.
 */
package app.ui.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.currentColors

/**
 * One button of the selection toolbar: an icon (a drawable id, or [iconVector]) over a one-line
 * label. While [isSelected] the selected icon and colours are used; a disabled or locked item is
 * drawn at 30% alpha and disabled items take no clicks. Colour arguments are packed Compose colours
 * where 0 means the theme default; an [iconSize] of 0 means 24 dp. [mask] is unused.
 */
@Composable
fun ToolbarItem(
    modifier: Modifier,
    icon: Int?,
    label: String,
    iconVector: ImageVector?,
    iconSize: Float,
    iconTint: Long,
    labelColor: Long,
    backgroundColor: Long,
    selectedIcon: Int?,
    selectedIconTint: Long,
    selectedLabelColor: Long,
    selectedBackgroundColor: Long,
    enabled: Boolean,
    isSelected: Boolean,
    isLocked: Boolean,
    lockedAlpha: Float,
    mask: Int,
    onClick: () -> Unit,
) {
    val colors = currentColors()
    // A packed value of 0L falls back to the default, so transparent black (which also packs to 0)
    // cannot be given explicitly.
    fun color(packed: Long, default: Color): Color = if (packed == 0L) default else Color(packed.toULong())
    // When selected, the selected tint and label colour fall back to the accent colour; otherwise
    // they fall back to the theme's icon tint and text colour.
    val tint = if (isSelected) color(selectedIconTint, colors.accentColor) else color(iconTint, colors.iconTint)
    val textColor = if (isSelected) color(selectedLabelColor, colors.accentColor) else color(labelColor, colors.textColor)
    val background = if (isSelected) color(selectedBackgroundColor, Color.Transparent) else color(backgroundColor, Color.Transparent)
    // A positive lockedAlpha replaces the 0.3 default: disabled with lockedAlpha 0 gives 0.3,
    // locked with 0.5 gives 0.5. A locked but enabled item stays clickable.
    val alpha = if (!enabled || isLocked) (if (lockedAlpha > 0f) lockedAlpha else 0.3f) else 1f
    // Alpha comes first so the background fades too, and the background and click area sit outside
    // the padding so both cover it.
    Column(
        modifier = modifier
            .alpha(alpha)
            .background(background, RoundedCornerShape(8.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Any non-positive size, such as 0 or -1, gives 24 dp.
        val size = if (iconSize > 0f) iconSize.dp else 24.dp
        // The selected drawable is used only while selected and non-null; otherwise the normal
        // drawable is used.
        val drawable = if (isSelected && selectedIcon != null) selectedIcon else icon
        // A drawable id wins over the vector; with neither, only the label is drawn.
        when {
            drawable != null -> Icon(painterResource(drawable), contentDescription = label, tint = tint, modifier = Modifier.size(size))
            iconVector != null -> Icon(iconVector, contentDescription = label, tint = tint, modifier = Modifier.size(size))
        }
        Text(label, color = textColor, style = MaterialTheme.typography.labelSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
