// Stub: minified name of androidx.compose.ui.text.font.FontSynthesis (values 0 None, 1 All,
// 2 Weight, 3 Style); a = equals on the values.
package T0

import androidx.compose.ui.text.font.FontSynthesis

object w_2 {
    /** w_2(value): the FontSynthesis of that value (boxing constructor) */
    operator fun invoke(value: Int): FontSynthesis = when (value) {
        0 -> FontSynthesis.None
        2 -> FontSynthesis.Weight
        3 -> FontSynthesis.Style
        else -> FontSynthesis.All
    }

    @JvmStatic
    fun a(value: Int, other: Int): Boolean = value == other
}

/** FontSynthesis.value (an extension: import T0.a) */
val FontSynthesis.a: Int
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 2
        FontSynthesis.Style -> 3
        else -> 1
    }
