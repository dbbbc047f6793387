/*
 * Feeds preferences to HomeStateCollector index 0, the onboarding and new-feature path. A
 * PurchasesException is logged only when it carries a message.
 */
package app.choreography

import android.util.Log
import app.review.PreferenceCollector
import com.revenuecat.purchases.PurchasesException

internal suspend fun checkSubscriptionStatus(viewModel: SubscriptionViewModel) {
    try {
        var preferencesFlow = viewModel.preferences.data
        var hasShownCollector = HomeStateCollector(viewModel, 0)
        preferencesFlow.collect(PreferenceCollector(hasShownCollector, 10))
    } catch (e: PurchasesException) {
        val errorMessage = e.localizedMessage
        if (errorMessage != null) {
            val errorTag = "HomeViewModel"
            Log.e(errorTag, errorMessage)
        }
    }
}
