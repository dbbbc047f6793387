// Stub: minified name of androidx.compose.ui.text.SpanStyle. B_2(...) = its 16-argument internal
// constructor, value-class arguments in their packed form (fontWeight as T0.z_2). Its fields are
// read as extensions on the real SpanStyle (import O0.a ... O0.p): a = textForegroundStyle,
// b = fontSize, c = fontWeight, d = fontStyle, e = fontSynthesis, f = fontFamily,
// g = fontFeatureSettings, h = letterSpacing, i = baselineShift, j = textGeometricTransform,
// k = localeList, l = background, m = textDecoration, n = shadow, o = platformStyle, p = drawStyle.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package O0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

object B_2 {
    operator fun invoke(
        textForegroundStyle: TextForegroundStyle, fontSize: Long, fontWeight: T0.z_2?, fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long,
        baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
        background: Long, textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: PlatformSpanStyle?,
        drawStyle: DrawStyle?,
    ): SpanStyle = SpanStyle(
        textForegroundStyle, TextUnit(fontSize), fontWeight?.real, fontStyle, fontSynthesis, fontFamily,
        fontFeatureSettings, TextUnit(letterSpacing), baselineShift, textGeometricTransform, localeList,
        Color(background.toULong()), textDecoration, shadow, platformStyle, drawStyle,
    )
}

val SpanStyle.a: TextForegroundStyle get() = textForegroundStyle
val SpanStyle.b: Long get() = fontSize.packedValue
val SpanStyle.c: T0.z_2? get() = fontWeight?.let { T0.z_2(it) }
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
val SpanStyle.f: FontFamily? get() = fontFamily
val SpanStyle.g: String? get() = fontFeatureSettings
val SpanStyle.h: Long get() = letterSpacing.packedValue
val SpanStyle.i: BaselineShift? get() = baselineShift
val SpanStyle.j: TextGeometricTransform? get() = textGeometricTransform
val SpanStyle.k: LocaleList? get() = localeList
val SpanStyle.l: Long get() = background.value.toLong()
val SpanStyle.m: TextDecoration? get() = textDecoration
val SpanStyle.n: Shadow? get() = shadow
val SpanStyle.o: PlatformSpanStyle? get() = platformStyle
val SpanStyle.p: DrawStyle? get() = drawStyle
