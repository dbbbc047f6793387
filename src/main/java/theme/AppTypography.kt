package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import app.ui.theme.TextStyles

/** The text styles as the decompiled composables ask for them, with their composer. */
object AppTypography {
    /** Text buttons: [TextStyles.buttonStyle]. */
    @JvmStatic
    fun buttonStyle(composer: Composer): TextStyle = TextStyles.buttonStyle(composer)

    /** Panel titles (the stage's tips panel): [TextStyles.titleStyle]. */
    @JvmStatic
    fun title(composer: Composer): TextStyle = TextStyles.titleStyle(composer)

    /** Small section labels: 12 sp in the secondary text colour. */
    @JvmStatic
    fun labelStyle(composer: Composer): TextStyle =
        TextStyle(fontSize = 12.sp, color = composer.consume(LocalAppColors).secondaryText)
}
