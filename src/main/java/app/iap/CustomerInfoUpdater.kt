/*
 * Applies one customer-info value to the view model. It first writes a datastore flag once the
 * configured end date is reached, then derives the monthly and yearly subscription flags and
 * preselects a package. Finally it hands the enabled setting to FlowCollectorAdapter.
 */
package app.iap

import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.config.IapConfig
import app.datastore.DataStoreUtilImpl
import app.review.SetTrueFlagLambda
import app.stage.FlowCollectorAdapter
import com.revenuecat.purchases.CustomerInfo
import java.time.LocalDate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class CustomerInfoUpdater(private val viewModel: IapViewModel) {

    suspend fun update(customerInfo: CustomerInfo?) {
        Log.i("IapViewModel", "==== Update customer info ====")
        val now = LocalDate.now()
        val iapEndDate = IapConfig.endDate
        Log.d("IapViewModel", "Date now: $now IAP end date: $iapEndDate")

        // The check holds on the end date and on every day after it, so from then on the edit is
        // written on every update.
        if (LocalDate.now() >= iapEndDate) {
            Log.d("IapViewModel", "Set finish to true")
            @Suppress("UNCHECKED_CAST")
            viewModel.dataStore.edit(SetTrueFlagLambda(null) as suspend (MutablePreferences) -> Unit)
        }

        // A null customerInfo or a missing entitlement makes the matching flag false rather than
        // null.
        viewModel.uiStateMutable.update { currentUi ->
            currentUi.copy(
                isMonthlySubscribed = customerInfo?.entitlements?.get("pro_monthly")?.isActive == true,
                isYearlySubscribed = customerInfo?.entitlements?.get("pro_yearly")?.isActive == true,
            )
        }

        // The selection points at the plan the user does not hold; yearly wins if both are active,
        // and yearly is the default. If offerings have not loaded yet, the selection becomes null
        // here.
        if (viewModel.uiState.value.isYearlySubscribed) {
            Log.d("IapViewModel", "Yearly is subscribed, select monthly")
            viewModel.selectedPackageMutable.value = viewModel.monthlyPackage.value
        } else if (viewModel.uiState.value.isMonthlySubscribed) {
            Log.d("IapViewModel", "Monthly is subscribed, select yearly")
            viewModel.selectedPackageMutable.value = viewModel.annualPackage.value
        } else {
            Log.d("IapViewModel", "Both are not subscribed, select yearly")
            viewModel.selectedPackageMutable.value = viewModel.annualPackage.value
        }

        // The datastore data flow does not complete on its own, so this update suspends here until
        // collectLatest cancels it for the next value.
        viewModel.dataStore.data.map { it[DataStoreUtilImpl.KEY_ENABLED] }.collect(
            FlowCollectorAdapter(viewModel, 11, customerInfo)
        )
    }
}
