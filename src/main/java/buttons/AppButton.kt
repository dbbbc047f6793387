/*
 * Passes the caller's modifier, colors, padding and enabled flag straight to a material3 Button
 * whose only content is the label text.
 */
package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A button showing [text] (the "what's new" dialog's Next button). */
@Composable
fun AppButton(
    modifier: Modifier,
    text: String,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // No shape is given, so the Button's default shape applies; while enabled is false, taps never
    // run onClick.
    Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors, contentPadding = contentPadding) {
        Text(text = text)
    }
}
