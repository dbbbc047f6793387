package obnerel.ui.support

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import app.ui.theme.currentColors

/** The colours of the app's plain buttons and toggle surfaces, from the current theme. */
@Composable
fun defaultButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = currentColors().buttonBackground,
    contentColor = currentColors().textColor,
    disabledContainerColor = currentColors().buttonBackground.copy(alpha = 0.5f),
    disabledContentColor = currentColors().textColor.copy(alpha = 0.4f),
)
