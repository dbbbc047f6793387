package widgets

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The form fields' colours (FormTextField) with the text in [textColor]. Written from its caller. */
@Composable
fun inputFieldColors(textColor: Color): TextFieldColors =
    TextFieldDefaults.colors(focusedTextColor = textColor, unfocusedTextColor = textColor)
