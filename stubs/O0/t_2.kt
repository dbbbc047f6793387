// Stub: minified name of androidx.compose.ui.text.ParagraphStyleKt; a = DefaultLineHeight
// (TextUnit.Unspecified, packed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O0

import androidx.compose.ui.unit.TextUnit

object t_2 {
    @JvmField val a: Long = TextUnit.Unspecified.packedValue
}
