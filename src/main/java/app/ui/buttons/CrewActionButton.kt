/*
 * Wraps a Material3 Button so the crew sheet's actions each show one line of text, with colours,
 * padding and text style supplied by the caller.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A filled button with one line of text (the crew options sheet's actions). */
@Composable
fun CrewActionButton(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, colors = colors, contentPadding = contentPadding) {
        // maxLines 1 stops a long label from making the button taller.
        Text(text, style = textStyle, maxLines = 1)
    }
}
