package app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * The text styles as the decompiled composables ask for them, with their composer. The first
 * commit does not keep the values; they follow the styles in TextStyles.kt.
 */
object TextStyles {
    /** Sheet and dialog titles: [titleTextStyle]. */
    fun titleStyle(composer: Composer): TextStyle = titleTextStyle(composer)

    /** Small labels: the theme typography's labelLarge in the text colour. */
    fun labelStyle(typography: Typography, composer: Composer): TextStyle =
        typography.labelLarge.copy(color = composer.consume(LocalAppColors).textColor)

    /** Text buttons: 16 sp, semi-bold, in the text colour. */
    fun buttonStyle(composer: Composer): TextStyle =
        TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = composer.consume(LocalAppColors).textColor)

    /**
     * TextStyle.copy in the lowered form that the language picker calls: of its arguments only
     * textAlign is given (mask bit 15 clear; 3 = TextAlign.Center), the rest keep [style]'s values.
     */
    @Suppress("UNUSED_PARAMETER")
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, textDecoration: Any?, shadow: Any?, mask: Int,
    ): TextStyle = if ((mask and 0x8000) != 0) style else
        style.copy(textAlign = listOf(TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End)[textAlign - 1])
}
