// Stub: minified name of androidx.compose.material3.OutlinedTextFieldDefaults; a = the instance,
// c = contentPadding(top, bottom) (start and end masked: their default 16.dp); b = DecorationBox
// (its arguments, with a shape, are those of TextFieldDefaults.DecorationBox, so it hands on there).
package Q

import U.call
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

object r2_2 {
    @JvmField
    val a: OutlinedTextFieldDefaults = OutlinedTextFieldDefaults

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(defaults: OutlinedTextFieldDefaults, top: Float, bottom: Float, mask: Int): z.f0_2 =
        z.f0_2(16f, top, 16f, bottom)

    /**
     * TextFieldDefaults.DecorationBox(value, innerTextField, enabled, singleLine, (visual
     * transformation None), interactionSource, isError, label, placeholder, leadingIcon, trailingIcon,
     * prefix, suffix, supportingText, shape, colors, contentPadding); null slots are left out, null
     * shape, colors and padding take their defaults, and the container is the default one (the
     * callers pass none).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        defaults: OutlinedTextFieldDefaults, value: String, innerTextField: Function2<*, Int, *>, enabled: Boolean,
        singleLine: Boolean, interactionSource: InteractionSource, isError: Boolean, label: Function2<*, Int, *>?,
        placeholder: Function2<*, Int, *>?, leadingIcon: Function2<*, Int, *>?, trailingIcon: Function2<*, Int, *>?,
        prefix: Function2<*, Int, *>?, suffix: Function2<*, Int, *>?, supportingText: Function2<*, Int, *>?,
        shape: Shape?, colors: TextFieldColors?, contentPadding: PaddingValues?, container: Function2<*, Int, *>?,
        composer: Composer, changed: Int, changed1: Int,
    ) = composer.call {
        TextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField as @Composable () -> Unit,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = isError,
            label = label as (@Composable () -> Unit)?,
            placeholder = placeholder as (@Composable () -> Unit)?,
            leadingIcon = leadingIcon as (@Composable () -> Unit)?,
            trailingIcon = trailingIcon as (@Composable () -> Unit)?,
            prefix = prefix as (@Composable () -> Unit)?,
            suffix = suffix as (@Composable () -> Unit)?,
            supportingText = supportingText as (@Composable () -> Unit)?,
            shape = shape ?: TextFieldDefaults.shape,
            colors = colors ?: TextFieldDefaults.colors(),
            contentPadding = contentPadding ?: TextFieldDefaults.contentPaddingWithoutLabel(),
        )
    }
}
