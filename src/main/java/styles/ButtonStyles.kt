package styles

import U.call
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import app.ui.theme.LocalAppColors

/** Button colours as the decompiled composables ask for them, with their composer. */
object ButtonStyles {
    /** A text button in the theme's text colour. */
    @JvmStatic
    fun colors(composer: Composer): ButtonColors {
        var colors: ButtonColors? = null
        composer.call { colors = ButtonDefaults.textButtonColors(contentColor = LocalAppColors.current.textColor) }
        return colors!!
    }
}
