package app.ui.onboarding

import androidx.compose.ui.geometry.Rect

/**
 * Onboarding step.
 *
 * @property bounds The bounds of the highlighted element.
 * @property completed Whether the step is complete.
 */
data class OnboardingStep(
  val bounds: Rect,
  val completed: Boolean
)
