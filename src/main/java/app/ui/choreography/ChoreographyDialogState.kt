package app.ui.choreography

/**
 * The dialog shown over the home screen (HomeUiState.dialogState), set through
 * SubscriptionViewModel.updatePurchaseState: none (app.choreography.IdleStatus), a paywall, a
 * delete confirmation for choreographies or crews, the review prompt.
 */
abstract class ChoreographyScreens
