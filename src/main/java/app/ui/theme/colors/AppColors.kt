package app.ui.theme.colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.ui.theme.LocalAppColors

/**
 * Named colours of the stage editor, read from the current app colours (app.ui.theme.AppColors).
 * Written for the stage composables, which read them as AppColors.x.
 */
object AppColors {
    /** Icons and fields on the accent toolbar. */
    val highlight: Color @Composable @ReadOnlyComposable get() = LocalAppColors.current.iconTint
    val textPrimary: Color @Composable @ReadOnlyComposable get() = LocalAppColors.current.textColor
    val textDisabled: Color @Composable @ReadOnlyComposable get() = LocalAppColors.current.textColor.copy(alpha = 0.5f)
    /** Bars of the music waveform. */
    val waveform: Color @Composable @ReadOnlyComposable get() = LocalAppColors.current.textColor
    /** Background of a formation block on the timeline. */
    val timelineBlock: Color @Composable @ReadOnlyComposable get() = LocalAppColors.current.buttonBackground
    /** Track of an unchecked switch. */
    val switchTrack: Color @Composable @ReadOnlyComposable get() = LocalAppColors.current.outline
    /** Dancer labels on the timeline previews. */
    val labelText: Color @Composable @ReadOnlyComposable get() = LocalAppColors.current.textColor
    val divider: Color @Composable @ReadOnlyComposable get() = LocalAppColors.current.divider
}
