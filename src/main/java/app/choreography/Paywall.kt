/*
 * ChoreographyScreens subtype carrying PaywallData; screens with equal data compare equal.
 */
package app.choreography

import app.ui.choreography.ChoreographyScreens
import app.ui.onboarding.PaywallData

data class Paywall(
    val paywallData: PaywallData
) : ChoreographyScreens()
