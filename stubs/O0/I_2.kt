// Stub: minified name of androidx.compose.ui.text.TextStyle; a = copy(...) in its default-arguments
// form (mask bit n set: parameter n keeps the style's value). Only color (bit 0) and fontSize
// (bit 1) are given by the callers; the other arguments must be masked.
package O0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object I_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?,
        letterSpacing: Long, baselineShift: Int, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if ((mask and 1) != 0) style.color else Color(color.toULong()),
        fontSize = if ((mask and 2) != 0) style.fontSize else textUnit(fontSize),
    )

    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}

// TextStyle's fields, as extensions on the real TextStyle (import O0.a / O0.b / O0.c):
// a = spanStyle, b = paragraphStyle, c = platformStyle.
val TextStyle.a: androidx.compose.ui.text.SpanStyle get() = toSpanStyle()
val TextStyle.b: androidx.compose.ui.text.ParagraphStyle get() = toParagraphStyle()
val TextStyle.c: androidx.compose.ui.text.PlatformTextStyle? get() = platformStyle
