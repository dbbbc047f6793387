/*
 * Collects preferences into HomeStateCollector index 1, the customer-info path. A
 * PurchasesException ends collection and is logged only when it has a message.
 */
package app.choreography

import android.util.Log
import app.review.PreferenceCollector
import com.revenuecat.purchases.PurchasesException

internal suspend fun checkPurchaseStatus(viewModel: SubscriptionViewModel) {
    try {
        var preferencesFlow = viewModel.preferences.data
        var customerInfoCollector = HomeStateCollector(viewModel, 1)
        preferencesFlow.collect(PreferenceCollector(customerInfoCollector, 11))
    } catch (e: PurchasesException) {
        val errorMessage = e.localizedMessage
        if (errorMessage != null) {
            val errorTag = "HomeViewModel"
            Log.e(errorTag, errorMessage)
        }
    }
}
