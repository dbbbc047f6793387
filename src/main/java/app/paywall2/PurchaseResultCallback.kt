/*
 * Runs when the store reports a finished purchase. It first clears the loading state that
 * SubscribeButtonAction set. It then starts a DataStoreObserver and checks the entitlements in
 * CustomerInfo, going to the post-purchase screen or showing a warning snackbar. It always ends by
 * logging a "Purchase" event.
 */
package app.paywall2

import app.viewmodel.ScreenViewModel
import app.iap.DataStoreObserver
import app.iap.IapViewModel
import app.ui.onboarding.MessageType
import app.ui.onboarding.SnackbarData
import app.messages.MessageSink
import com.alvatro.obnerel.R
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.SubscriptionOption
import kotlinx.coroutines.launch
import org.json.JSONObject

class PurchaseResultCallback(
    private val viewModel: IapViewModel,
    private val dialogState: NavController?,
    private val messageSink: MessageSink,
    private val context: Context,
    private val purchaseConfig: SubscriptionOption,
    private val screenViewModel: ScreenViewModel
) : Function2<StoreTransaction?, CustomerInfo, Unit> {

    override fun invoke(transaction: StoreTransaction?, customerInfo: CustomerInfo) {
        // This runs before the entitlement check, so the spinner stops on both branches.
        viewModel.setLoading(false)

        // Launched in viewModelScope and not awaited, so observation keeps running after this
        // callback returns.
        viewModel.viewModelScope.launch { DataStoreObserver(viewModel).observe() }

        // A completed transaction alone does not count. Only an active subscription entitlement
        // ("pro_monthly" or "pro_yearly", the ones the pro gates read) leads to the post-purchase screen.
        val entitlement = customerInfo.entitlements["pro_monthly"]?.takeIf { it.isActive } ?: customerInfo.entitlements["pro_yearly"]
        // Example: if pro_monthly is inactive and pro_yearly is absent, entitlement is null and
        // the warning branch runs; if pro_yearly is active instead, navigation happens.
        if (entitlement?.isActive == true) {
            // When no NavController was supplied, an active entitlement leads to neither
            // navigation nor a snackbar.
            dialogState?.let { navController ->
                navController.navigate("PostPurchaseScreen")
            }
        } else {
            val errorMessage = context.getString(R.string.purchase_error)
            val snackbarData = SnackbarData(
                message = errorMessage,
                type = MessageType.WARNING
            )
            messageSink.show(snackbarData)
        }

        // Logged with status "Success" whether or not an active entitlement was found.
        JSONObject()
            .apply {
                put("Status", "Success")
                put("Product Id", purchaseConfig.id)
            }
            .also { json ->
                screenViewModel.dataSource.track("Purchase", json)
            }
    }
}
