// Stub: minified name of androidx.compose.ui.text.style.TextAlign; i_2(value) = the TextAlign of
// that value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as the boxing constructor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z0

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign = TextAlign(value)

/** The static members: a = equals on the values. */
object i_2 {
    @JvmStatic
    fun a(value: Int, other: Int): Boolean = value == other
}
