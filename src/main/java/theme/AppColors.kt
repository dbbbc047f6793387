package theme

import androidx.compose.runtime.Composer
import app.ui.theme.AppColorValues
import app.ui.theme.currentColors

/** The app colours as the decompiled composables read them: current(composer) = currentColors. */
object AppColors {
    @JvmStatic
    fun current(composer: Composer): AppColorValues = currentColors(composer)
}
