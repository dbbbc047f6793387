/*
 * Composes a Material button whose only content is a sized, tinted icon, using the caller's shape
 * and colours.
 */
package app.ui.icons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A button showing only [icon] ([iconSize] dp, tinted [tint]). */
@Composable
fun ShareIconButton(
    modifier: Modifier,
    icon: ImageVector,
    iconSize: Int,
    contentDescription: String,
    shape: Shape,
    colors: ButtonColors,
    tint: Color,
    onClick: () -> Unit,
) {
    // Zero content padding lets the icon use the whole content area instead of sitting inside the
    // button's default padding.
    Button(onClick = onClick, modifier = modifier, shape = shape, colors = colors, contentPadding = PaddingValues(0.dp)) {
        // iconSize is a plain Int taken as dp, so 24 gives 24.dp; contentDescription labels the
        // icon for accessibility.
        Icon(icon, contentDescription, Modifier.size(iconSize.dp), tint)
    }
}
