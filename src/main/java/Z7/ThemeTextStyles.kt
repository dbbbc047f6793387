package Z7

import U.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.ui.theme.bodySmallStyle
import app.ui.theme.titleTextStyle

/** Text styles of the app theme for the decompiled composables; d (= b) = the small body style, a = the title style. */
object ThemeTextStyles {
    @JvmStatic
    fun d(composer: Composer): TextStyle {
        var style: TextStyle? = null
        composer.call { style = bodySmallStyle() }
        return style!!
    }

    /** a = the emphasised (title) style, e.g. a snackbar's action label */
    @JvmStatic
    fun a(composer: Composer): TextStyle {
        var style: TextStyle? = null
        composer.call { style = titleTextStyle() }
        return style!!
    }

    /** b = the small body style, e.g. a snackbar's message */
    @JvmStatic
    fun b(composer: Composer): TextStyle = d(composer)
}
