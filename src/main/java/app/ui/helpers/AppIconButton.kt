package app.ui.helpers

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.theme.currentColors

/** An icon button in the text colour (the back arrow of the stage top bar). */
@Composable
fun AppIconButton(icon: ImageVector, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = icon, contentDescription = null, tint = currentColors().textColor)
    }
}
