/*
 * Fetches the current offering, stores its monthly and annual packages, and preselects one the
 * user is not subscribed to. A null offering or a fetch error leaves every package flow unchanged.
 */
package app.iap

import android.util.Log
import com.revenuecat.purchases.PurchasesException

class OfferingsLoader(private val viewModel: IapViewModel) {

    suspend fun load() {
        try {
            val offering = viewModel.repository.fetchCurrentOffering() ?: return

            viewModel.monthlyPackageMutable.value = offering.monthly
            viewModel.annualPackageMutable.value = offering.annual

            // Yearly is preferred. For example, if yearly is subscribed and monthly exists,
            // monthly is selected. If both are subscribed or both are missing, the selection stays
            // as it was. The flags come from the current uiState, so CustomerInfoUpdater may
            // override this choice later.
            if (
                viewModel.annualPackageMutable.value != null &&
                !viewModel.uiState.value.isYearlySubscribed
            ) {
                Log.d("IapViewModel", "Yearly package is available and not subscribed")
                viewModel.selectedPackageMutable.value = viewModel.annualPackageMutable.value
            } else if (
                viewModel.monthlyPackageMutable.value != null &&
                !viewModel.uiState.value.isMonthlySubscribed
            ) {
                Log.d("IapViewModel", "Monthly package is available and not subscribed")
                viewModel.selectedPackageMutable.value = viewModel.monthlyPackageMutable.value
            }
        } catch (e: PurchasesException) {
            Log.e("IapViewModel", e.localizedMessage)
        }
    }
}
