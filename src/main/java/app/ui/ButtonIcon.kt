package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/** The icon of a stepper's round button (ComposeHelper.ToggleIconButton). */
enum class ButtonIcon {
    MINUS,
    PLUS,
}

/** The button's icon at 30% alpha while disabled; the tint is the button's content colour. */
@Composable
fun ToggleIconContent(icon: ButtonIcon, enabled: Boolean, description: String) {
    val vector = when (icon) {
        ButtonIcon.PLUS -> Icons.Rounded.Add
        ButtonIcon.MINUS -> remember { minusIcon() }
    }
    Icon(
        imageVector = vector,
        contentDescription = description,
        tint = androidx.compose.material3.LocalContentColor.current.copy(alpha = if (enabled) 1.0f else 0.3f),
    )
}

/** A rounded minus sign on the 24 x 24 material grid, the counterpart of Icons.Rounded.Add. */
private fun minusIcon(): ImageVector {
    val path = PathBuilder()
    path.moveTo(18.0f, 13.0f)
    path.horizontalLineTo(6.0f)
    path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
    path.horizontalLineToRelative(12.0f)
    path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
    path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
    path.close()
    return ImageVector.Builder("Rounded.Remove", 24.0.dp, 24.0.dp, 24.0f, 24.0f)
        .addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
        .build()
}
