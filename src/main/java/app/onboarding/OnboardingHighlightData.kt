package app.onboarding

import androidx.compose.ui.unit.Dp

/**
 * Describes one highlight shown during onboarding.
 *
 * @param position Where the highlight is placed.
 * @param text The text shown with the highlight.
 * @param padding The padding around the highlight.
 */
data class OnboardingHighlightData(
    val position: HighlightPosition,
    val text: String,
    val padding: Dp
)
