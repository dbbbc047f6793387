/*
 * Data class wrapping PaywallData as a FormationUtils subtype, with value-based equality.
 */
package app.choreography.ui2

import app.formation.ui2.FormationUtils
import app.ui.onboarding.PaywallData

data class Paywall(val paywallData: PaywallData) : FormationUtils()
