// Stub: minified name of androidx.compose.ui.text.font.FontStyle (values 0 Normal, 1 Italic); a =
// equals on the values.
package T0

import androidx.compose.ui.text.font.FontStyle

object v_2 {
    /** v_2(value): the FontStyle of that value (boxing constructor) */
    operator fun invoke(value: Int): FontStyle = FontStyle(value)

    @JvmStatic
    fun a(value: Int, other: Int): Boolean = value == other
}

/** FontStyle.value (an extension: import T0.a) */
val FontStyle.a: Int get() = value
