// Stub: minified name of androidx.compose.ui.text.ParagraphStyle. s_2(...) = its constructor,
// value-class arguments as their Int/Long values. Its fields are read as extensions on the real
// ParagraphStyle (import O0.a ... O0.i): a = textAlign, b = textDirection, c = lineHeight,
// d = textIndent, e = platformStyle, f = lineHeightStyle, g = lineBreak, h = hyphens, i = textMotion.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O0

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

object s_2 {
    operator fun invoke(
        textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndent?,
        platformStyle: PlatformParagraphStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int,
        textMotion: TextMotion?,
    ): ParagraphStyle = ParagraphStyle(
        textAlign = TextAlign(textAlign),
        textDirection = TextDirection(textDirection),
        lineHeight = TextUnit(lineHeight),
        textIndent = textIndent,
        platformStyle = platformStyle,
        lineHeightStyle = lineHeightStyle,
        lineBreak = LineBreak(lineBreak),
        hyphens = Hyphens(hyphens),
        textMotion = textMotion,
    )
}

val ParagraphStyle.a: Int get() = textAlign.value
val ParagraphStyle.b: Int get() = textDirection.value
val ParagraphStyle.c: Long get() = lineHeight.packedValue
val ParagraphStyle.d: TextIndent? get() = textIndent
val ParagraphStyle.e: PlatformParagraphStyle? get() = platformStyle
val ParagraphStyle.f: LineHeightStyle? get() = lineHeightStyle
val ParagraphStyle.g: Int get() = lineBreak.mask
val ParagraphStyle.h: Int get() = hyphens.value
val ParagraphStyle.i: TextMotion? get() = textMotion
