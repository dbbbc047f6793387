/*
 * Builds a CustomColorScheme from the theme colours that LocalAppColors provides to the current
 * composition. Several scheme slots share one theme colour, and the on-dark, on-accent and
 * text-on-accent slots are fixed to white instead of coming from the theme.
 */
package Z7

import U.unwrap
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui.theme.CustomColorScheme
import app.ui.theme.LocalAppColors

/**
 * The app's custom colour scheme as the decompiled composables read it (b(composer)): the current
 * theme colours (LocalAppColors) arranged as a [CustomColorScheme].
 */
object ThemeColorScheme {
    @JvmStatic
    fun b(composer: Composer): CustomColorScheme {
        // Reads the composition local through the unwrapped composer, so the result follows the
        // colours of the nearest provider.
        val colors = composer.unwrap().consume(LocalAppColors)
        // A new scheme is built on each call. For example, accent, brand and dividerSelected all
        // take colors.accentColor, while textSecondary, iconSecondary and textPlaceholder share
        // secondaryText.
        return CustomColorScheme(
            backgroundPrimary = colors.background,
            backgroundSecondary = colors.surface,
            backgroundTertiary = colors.menuBackground,
            backgroundQuarternary = colors.dialogBackground,
            buttonPrimary = colors.buttonBackground,
            buttonSecondary = colors.buttonBackground,
            settings = colors.secondary,
            textBox = colors.surface,
            accent = colors.accentColor,
            warning = colors.alertBackground,
            brand = colors.accentColor,
            logoBackground = colors.background,
            success = colors.confirmAction,
            iconPrimary = colors.iconColor,
            iconSecondary = colors.secondaryText,
            iconOnDark = Color.White,
            iconOnAccent = Color.White,
            textPrimary = colors.textColor,
            textSecondary = colors.secondaryText,
            textTertiary = colors.outline,
            textInverse = colors.onPrimary,
            textPlaceholder = colors.secondaryText,
            textOnAccent = Color.White,
            mono = colors.primary,
            monoReverse = colors.onPrimary,
            divider = colors.divider,
            dividerSelected = colors.accentColor,
        )
    }
}
