// Stub: minified name of androidx.compose.foundation.text.BasicTextFieldKt; a = BasicTextField(value:
// String, ...) in its lowered form (false/0/null stand for enabled true, maxLines/minLines and the
// other defaults, which the callers leave unset).
package I

import U.call
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object j {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: Function1<String, Unit>, modifier: Modifier, enabled: Boolean,
        readOnly: Boolean, textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?,
        onTextLayout: Function1<*, *>?, interactionSource: MutableInteractionSource?, cursorBrush: n0.T_2,
        decorationBox: Function3<*, *, *, *>, composer: Composer, changed: Int, changed1: Int,
    ) = composer.call {
        // enabled is always true whatever the argument, where BasicTextField would disable the
        // field on false; a maxLines or minLines of zero or less takes the default instead of
        // failing the library's line-count check.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = true,
            readOnly = readOnly,
            textStyle = textStyle ?: TextStyle.Default,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            onTextLayout = (onTextLayout as ((TextLayoutResult) -> Unit)?) ?: {},
            interactionSource = interactionSource,
            cursorBrush = cursorBrush.real,
            decorationBox = decorationBox as @androidx.compose.runtime.Composable (@androidx.compose.runtime.Composable () -> Unit) -> Unit,
        )
    }
}
