@file:JvmName("ThemeKt")

package app.ui.theme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/** The colours the screens read through [currentColors]. */
class AppColors(
    val background: Color,
    val surface: Color,
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val outline: Color,
    val divider: Color,
    val border: Color,
    val textColor: Color,
    val secondaryText: Color,
    val inputText: Color,
    val iconColor: Color,
    val iconTint: Color,
    val accentColor: Color,
    val buttonBackground: Color,
    val dialogBackground: Color,
    val menuBackground: Color,
    val cancelAction: Color,
    val confirmAction: Color,
    val snackbarBackground: Color,
    val snackbarContent: Color,
    val snackbarAction: Color,
    val accentBackground: Color,
    val alertBackground: Color,
) {
    val primaryColor: Color get() = primary

    /** Background of a hint label with white text over the stage (dancer list): the snackbar's. */
    val labelBackground: Color get() = snackbarBackground
    /** Same as iconColor. */
    val icon: Color get() = iconColor
    /** Same as secondaryText. */
    val textSecondary: Color get() = secondaryText
    /** Fill of skeleton placeholders while content loads: the divider colour. */
    val placeholder: Color get() = divider
    /** Accent fill of selected buttons and toolbars (accentColor). */
    val accent: Color get() = accentColor
    /** Background of bottom sheets and the selection toolbar (menuBackground). */
    val sheetBackground: Color get() = menuBackground
    /** Text and icons on surfaces (textColor). */
    val onSurface: Color get() = textColor
    /** Border of a selection's resize handles (accentColor). */
    val handleBorder: Color get() = accentColor
    /** Border of the selection toolbar (border). */
    val toolbarBorder: Color get() = border
    /** Track of a checked switch (accentColor). */
    val switchChecked: Color get() = accentColor
    /** Destructive actions such as delete (alertBackground). */
    val destructive: Color get() = alertBackground
    /** Background of the PRO badge: the accent colour. */
    val badgeBackground: Color get() = accentColor
    /** Text of the PRO badge: white on the accent colour. */
    val badgeContent: Color get() = Color.White
}

/** The same colours as ARGB longs, for the decompiled callers that read them as plain values. */
class AppColorValues(colors: AppColors) {
    @JvmField val background = colors.background.value.toLong()
    @JvmField val surface = colors.surface.value.toLong()
    @JvmField val primary = colors.primary.value.toLong()
    @JvmField val onPrimary = colors.onPrimary.value.toLong()
    @JvmField val secondary = colors.secondary.value.toLong()
    @JvmField val outline = colors.outline.value.toLong()
    /** Border of the selected palette colour (the text colour) */
    @JvmField val selectionBorder = colors.textColor.value.toLong()
    @JvmField val border = colors.border.value.toLong()
    @JvmField val secondaryText = colors.secondaryText.value.toLong()
    @JvmField val iconColor = colors.iconColor.value.toLong()
    @JvmField val iconTint = colors.iconTint.value.toLong()
    @JvmField val dialogBackground = colors.dialogBackground.value.toLong()
    @JvmField val menuBackground = colors.menuBackground.value.toLong()
    @JvmField val primaryColor = colors.primaryColor.value.toLong()
    /** Text and icon colour on surfaces (textColor). */
    @JvmField val content = colors.textColor.value.toLong()
    /** accentColor. */
    @JvmField val accent = colors.accentColor.value.toLong()
    /** Colour of a confirming action (confirmAction). */
    @JvmField val positive = colors.confirmAction.value.toLong()
    /** Container of a raised panel (menuBackground). */
    @JvmField val surfaceContainer = colors.menuBackground.value.toLong()
    /** Fill of a secondary button area (buttonBackground). */
    @JvmField val surfaceVariant = colors.buttonBackground.value.toLong()
    /** Behind a profile image. */
    @JvmField val imageBackground = colors.buttonBackground.value.toLong()
    /** Small section labels. */
    @JvmField val labelText = colors.secondaryText.value.toLong()
    /** Tooltip bubbles. */
    @JvmField val tooltip = colors.accentBackground.value.toLong()
    /** Confirm / dismiss dialog buttons. */
    @JvmField val confirm = colors.confirmAction.value.toLong()
    @JvmField val dismiss = colors.cancelAction.value.toLong()
    /** Thin separators between list rows. */
    @JvmField val divider = colors.divider.value.toLong()
}

private val accent = Color(0xFF7C4DFF)

val DarkColors = AppColors(
    background = Color(0xFF121212), surface = Color(0xFF1E1E1E), primary = Color(0xFFFFFFFF),
    onPrimary = Color(0xFF121212), secondary = Color(0xFFB0B0B0), outline = Color(0xFF5C5C5C),
    divider = Color(0xFF3A3A3A), border = Color(0xFF4A4A4A), textColor = Color(0xFFFFFFFF),
    secondaryText = Color(0xFFB0B0B0), inputText = Color(0xFFFFFFFF), iconColor = Color(0xFFE0E0E0),
    iconTint = Color(0xFFFFFFFF), accentColor = accent, buttonBackground = Color(0xFF2C2C2C),
    dialogBackground = Color(0xFF262626), menuBackground = Color(0xFF2C2C2C),
    cancelAction = Color(0xFFB0B0B0), confirmAction = accent, snackbarBackground = Color(0xFF333333),
    snackbarContent = Color(0xFFFFFFFF), snackbarAction = Color(0xFFB39DFF),
    accentBackground = accent, alertBackground = Color(0xFFC62828),
)

val LightColors = AppColors(
    background = Color(0xFFF7F7F7), surface = Color(0xFFFFFFFF), primary = Color(0xFF121212),
    onPrimary = Color(0xFFFFFFFF), secondary = Color(0xFF5F5F5F), outline = Color(0xFFBDBDBD),
    divider = Color(0xFFE0E0E0), border = Color(0xFFD0D0D0), textColor = Color(0xFF121212),
    secondaryText = Color(0xFF5F5F5F), inputText = Color(0xFF121212), iconColor = Color(0xFF303030),
    iconTint = Color(0xFF121212), accentColor = accent, buttonBackground = Color(0xFFEDEDED),
    dialogBackground = Color(0xFFFFFFFF), menuBackground = Color(0xFFFFFFFF),
    cancelAction = Color(0xFF5F5F5F), confirmAction = accent, snackbarBackground = Color(0xFF323232),
    snackbarContent = Color(0xFFFFFFFF), snackbarAction = Color(0xFFB39DFF),
    accentBackground = accent, alertBackground = Color(0xFFC62828),
)

val LocalAppColors = staticCompositionLocalOf { DarkColors }

@Composable
fun currentColors(): AppColors = LocalAppColors.current

/** [currentColors] for the decompiled callers, which read the colours as values. */
fun currentColors(composer: Composer): AppColorValues =
    AppColorValues(composer.consume(LocalAppColors))

/**
 * The app theme: light or dark colours (the system setting unless [darkTheme] is given), the
 * status and navigation bars drawn to match, and the colours provided to [content].
 */
@Composable
fun ApplySystemBars(darkTheme: Boolean? = null, colors: AppColors? = null, content: @Composable () -> Unit) {
    val dark = darkTheme ?: isSystemInDarkTheme()
    val appColors = colors ?: if (dark) DarkColors else LightColors
    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect {
            val window = (view.context as? Activity)?.window ?: return@SideEffect
            window.statusBarColor = appColors.background.toArgb()
            window.navigationBarColor = appColors.background.toArgb()
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !dark
            WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = !dark
        }
    }
    val scheme = if (dark) darkColorScheme(primary = appColors.accentColor, background = appColors.background, surface = appColors.surface)
    else lightColorScheme(primary = appColors.accentColor, background = appColors.background, surface = appColors.surface)
    CompositionLocalProvider(LocalAppColors provides appColors) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
