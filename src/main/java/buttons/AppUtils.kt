package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.components.ButtonIconLambda
import app.ui.components.ButtonTextLambda

/**
 * The two icon buttons whose restart lambdas are app.ui.components.IconButtonLambda (textChip) and
 * IconContent (animatedLabel): a Button holding one icon, the button-scope content lambda that
 * captures the same values (ButtonIconLambda, ButtonTextLambda).
 */
object AppUtils {
    /**
     * A button showing the app's drawable icon (ButtonIconLambda) tinted [color], described by
     * [contentDescription].
     */
    @Composable
    fun textChip(
        modifier: Modifier,
        contentDescription: String,
        contentPadding: PaddingValues,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColors,
        color: Long,
        onClick: () -> Unit,
    ) {
        Button(
            onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, colors = colors,
            contentPadding = contentPadding,
        ) {
            ButtonIconLambda(color, contentDescription).invoke(this, currentComposer, 0)
        }
    }

    /**
     * A button showing [imageVector] at [size] (dp) in [iconColor] (ButtonTextLambda), described by
     * [contentDescription].
     */
    @Composable
    fun animatedLabel(
        modifier: Modifier,
        imageVector: ImageVector,
        size: Float,
        contentDescription: String,
        contentPadding: PaddingValues,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColors,
        iconColor: Long,
        onClick: () -> Unit,
    ) {
        Button(
            onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, colors = colors,
            contentPadding = contentPadding,
        ) {
            ButtonTextLambda(imageVector, contentDescription, size, iconColor).invoke(this, currentComposer, 0)
        }
    }
}
