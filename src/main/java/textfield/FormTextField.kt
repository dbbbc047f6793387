/*
 * Builds a filled, labelled text field from BasicTextField and the Material decoration box, which
 * share one interaction source. The caller holds the text through value and onValueChange. The
 * field fills the width and is at least minHeight tall. A remembered focus requester lets it take
 * focus on first showing when autoFocus is true.
 */
package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A filled text field of the forms (FormationConfigContent: a formation's title and notes) with
 * [label] over the text; [autoFocus] takes the focus when it first shows. Written from its caller.
 */
@Composable
fun FormTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle,
    label: String,
    colors: TextFieldColors,
    minHeight: Dp = 56.dp,
    autoFocus: Boolean = true,
    singleLine: Boolean = true,
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithLabel(),
) {
    // Remembered so the requester attached to the field is the same one the effect below asks for
    // focus, across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Shared by BasicTextField and DecorationBox so the decoration can read focus from it and draw
    // the label and indicator in their focused state.
    val interactionSource = remember { MutableInteractionSource() }
    // DecorationBox also gets value, because it uses an empty or filled value to decide whether
    // the label sits inside the field or floats above it.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().heightIn(min = minHeight).focusRequester(focusRequester),
        textStyle = textStyle,
        singleLine = singleLine,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                label = { Text(label) },
                colors = colors,
                contentPadding = contentPadding,
            )
        },
    )
    if (autoFocus) {
        // Keyed on Unit, so the request runs once when this branch enters the composition, not on
        // every recomposition; if autoFocus turns false and then true, the effect enters and runs
        // again.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}
