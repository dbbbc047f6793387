package app.ui.component

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.fillMaxWidth

/** A single-line outlined text field that accepts at most maxLength characters. */
@Composable
fun InputTextField(
    value: String,
    onValueChange: (String) -> Unit,
    maxLength: Int,
    textStyle: TextStyle,
    isError: Boolean,
    colors: TextFieldColors,
) {
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = Modifier.fillMaxWidth(),
        textStyle = textStyle,
        isError = isError,
        singleLine = true,
        colors = colors,
    )
}

/** Outlined text field colours with the focused border and cursor in accent. */
@Composable
fun inputFieldColors(accent: Color): TextFieldColors =
    OutlinedTextFieldDefaults.colors(focusedBorderColor = accent, cursorColor = accent)
