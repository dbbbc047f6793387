package app.formation.ui2

/**
 * The stage's paywall state (StageConfigUiState.stagePaywallState): [NoPaywall], or
 * app.choreography.ui2.Paywall with the tip to show.
 */
abstract class FormationUtils {
    /** No paywall is shown. */
    object NoPaywall : FormationUtils()
}
