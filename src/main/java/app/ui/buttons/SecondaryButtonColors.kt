package app.ui.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import app.ui.theme.currentColors

/**
 * Colours of a secondary button: the secondary colour with the text colour on it, both at half
 * alpha when disabled (as obnerel.ui.support.secondaryButtonColors, for Kotlin composables).
 */
@Composable
fun secondaryButtonColors(): ButtonColors {
    val colors = currentColors()
    return ButtonDefaults.buttonColors(
        containerColor = colors.secondary,
        contentColor = colors.textColor,
        disabledContainerColor = colors.secondary.copy(alpha = 0.5f),
        disabledContentColor = colors.textColor.copy(alpha = 0.5f),
    )
}
