package app.ui.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import app.ui.theme.currentColors

/**
 * Colours of a primary button: the primary colour with the on-primary colour on it, both at half
 * alpha when disabled (as obnerel.ui.support.primaryButtonColors, for Kotlin composables).
 */
@Composable
fun primaryButtonColors(): ButtonColors {
    val colors = currentColors()
    return ButtonDefaults.buttonColors(
        containerColor = colors.primary,
        contentColor = colors.onPrimary,
        disabledContainerColor = colors.primary.copy(alpha = 0.5f),
        disabledContentColor = colors.onPrimary.copy(alpha = 0.5f),
    )
}
