package app.ui.choreography

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.lifecycle.viewModelScope
import app.choreography.ChoreographyConfig
import app.choreography.ChoreographyViewModel
import app.choreography.SubscriptionViewModel
import app.iap.CustomerInfoLoader
import app.iap.IapUiState
import app.iap.IapViewModel
import app.iap.OfferingsLoader
import app.ui.purchase.PurchaseDialogState
import choreography.properties.ImmutableChoreography
import com.alvatro.obnerel.presentation.stage.StageActivity
import kotlinx.coroutines.launch

/** Selects [choreography] on its card, or deselects it when it is selected. */
fun ChoreographyViewModel.toggleSelection(choreography: ImmutableChoreography) {
    if (choreography.id in selectedIdsFlow.value) removeFromSelection(choreography.id) else addToSelection(choreography.id)
}

/**
 * Opens [choreography] in the stage editor (StageActivity in edit mode), in the theme the app
 * shows now.
 */
fun ChoreographyViewModel.openChoreography(context: Context, choreography: ImmutableChoreography) {
    val isDarkMode = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    val intent = Intent(context, StageActivity::class.java).apply {
        putExtra("choreographyId", choreography.id)
        putExtra("choreographyModeKey", "editChoreographyMode")
        putExtra("isDarkModeEnabled", isDarkMode)
    }
    context.startActivity(intent)
}

/** Shows the options sheet of [choreography] over the home screen. */
fun SubscriptionViewModel.showOptions(choreography: ImmutableChoreography) {
    setMessage(ChoreographyConfig(choreography))
}

/** The paywall dialog is shown while an alert is set. */
val IapUiState.dialog: PurchaseDialogState
    get() = if (dialogState != null) PurchaseDialogState.Visible else PurchaseDialogState.Hidden

/** Closes the paywall dialog (clears the alert). */
fun IapViewModel.dismissDialog() {
    setAlert(null)
}

/** Reconnected: the customer info is loaded again from the billing service. */
fun IapViewModel.startConnection(context: Context) {
    viewModelScope.launch { CustomerInfoLoader(this@startConnection).load() }
}

/** Loads the offerings (the monthly and annual packages) again. */
fun IapViewModel.loadProducts() {
    viewModelScope.launch { OfferingsLoader(this@loadProducts).load() }
}
