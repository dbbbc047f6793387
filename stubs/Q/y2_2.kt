// Stub: minified name of androidx.compose.material3.TextKt; b = Text(text: String, ...) in its
// lowered form: colours and text units as packed Longs, overflow as its Int value, and a
// default mask (a set bit takes the parameter's default).
package Q

import U.call
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object y2_2 {
    // Its value-class parameters would mangle the JVM name; the decompiled Java callers call b.
    @JvmStatic
    @JvmName("b")
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = composer.call {
        fun d(bit: Int) = (defaults and (1 shl bit)) != 0
        Text(
            text = text,
            modifier = if (d(1) || modifier == null) Modifier else modifier,
            color = if (d(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (d(3)) TextUnit.Unspecified else textUnit(fontSize),
            fontStyle = if (d(4)) null else fontStyle,
            fontWeight = if (d(5)) null else fontWeight,
            fontFamily = if (d(6)) null else fontFamily,
            letterSpacing = if (d(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (d(8)) null else textDecoration,
            textAlign = if (d(9)) null else textAlign,
            lineHeight = if (d(10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (d(11)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = if (d(12)) true else softWrap,
            maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
            minLines = if (d(14)) 1 else minLines,
            onTextLayout = if (d(15) || onTextLayout == null) null else onTextLayout as (TextLayoutResult) -> Unit,
            style = if (d(16) || style == null) LocalTextStyle.current else style,
        )
    }

    /** A TextUnit from its packed value (type in bits 32..39: 1 = sp, 2 = em, 0 = unspecified). */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** TextOverflow from its Int value (1 Clip, 2 Ellipsis, 3 Visible). */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
