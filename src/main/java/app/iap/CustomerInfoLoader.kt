/*
 * Fetches customer info once from the repository and stores it in the shared flow, which starts
 * the collector's update; a purchase error is logged and leaves the previous value in place.
 */
package app.iap

import android.util.Log
import com.revenuecat.purchases.PurchasesException

class CustomerInfoLoader(private val viewModel: IapViewModel) {

    suspend fun load() {
        Log.i("IapViewModel", "Load customer info")
        try {
            viewModel.customerInfoMutable.value = viewModel.repository.fetchCustomerInfo()
            val isSubscribed =
                viewModel.customerInfoMutable.value?.entitlements?.active?.isNotEmpty()
            Log.i("IapViewModel", "Is any active: $isSubscribed")
        } catch (e: PurchasesException) {
            Log.e("IapViewModel", e.localizedMessage)
        }
    }
}
