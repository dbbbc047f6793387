package app.ui.screens

import U.call
import U.s_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle

/**
 * Slot contents of the text field decoration (app.ui.TextFieldDecorator), chosen by [kind]:
 * 2 the clear button ([first] = onValueChange, given ""; [second] = the field's FocusRequester,
 * which keeps the focus), 3 the placeholder text ([first], in the style [second]).
 */
class FieldSlotContent(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : Function2<s_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: s_2, changed: Int) {
        when (kind) {
            2 -> composer.call {
                IconButton(onClick = {
                    (first as (String) -> Unit).invoke("")
                    (second as FocusRequester).requestFocus()
                }) {
                    Icon(Icons.Filled.Clear, contentDescription = null)
                }
            }
            else -> composer.call {
                Text(first as String? ?: "", style = second as TextStyle? ?: LocalTextStyle.current)
            }
        }
    }
}
