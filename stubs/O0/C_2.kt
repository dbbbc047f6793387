// Stub: minified name of androidx.compose.ui.text.SpanStyleKt (its private defaults, written with
// the same values): a = DefaultFontSize (14.sp), b = DefaultLetterSpacing (0.sp),
// c = DefaultBackgroundColor (Transparent), d = the foreground style of DefaultColor (Black);
// TextUnits and colours packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package O0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.sp

object C_2 {
    @JvmField val a: Long = 14.sp.packedValue
    @JvmField val b: Long = 0.sp.packedValue
    @JvmField val c: Long = Color.Transparent.value.toLong()
    @JvmField val d: TextForegroundStyle = TextForegroundStyle.from(Color.Black)
}
