package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** Access to the current app colours, as AppTheme.colors (same as [currentColors]). */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
}

/** Same as [currentColors]. */
@Composable
fun appColors(): AppColors = currentColors()
