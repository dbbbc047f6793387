package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** Access to the current app colours, as AppTheme.colors (same as [currentColors]). */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    /** [currentColors] for the decompiled callers */
    fun colors(composer: androidx.compose.runtime.Composer): AppColorValues = currentColors(composer)
}

/** Same as [currentColors]. */
@Composable
fun appColors(): AppColors = currentColors()
