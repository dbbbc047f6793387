/*
 * Handles values collected from the preferences flow and dispatches on caseIndex. Index 0 treats
 * the value as an onboarding-shown flag, and any other index treats it as a pair of shown flags.
 * Both paths end by having the SubscriptionViewModel send or queue popups.
 */
package app.choreography

import android.util.Log
import app.choreography.repo.MappingFunction
import com.alvatro.obnerel.domain.model.newFeature.NewFeatureData
import io.realm.kotlin.Realm
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

class HomeStateCollector(val viewModel: SubscriptionViewModel, val caseIndex: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> checkOnboardingAndNewFeatures(value as Boolean?)
            else -> onCustomerInfo(value as Pair<*, *>)
        }
    }

    /**
     * Runs MappingFunction(0) in a blocking write when the query finds no matching object, then
     * picks one popup. Onboarding wins and returns early; otherwise the new-feature popup is sent
     * only when unseen features exist.
     */
    suspend fun checkOnboardingAndNewFeatures(hasShown: Boolean?) {
        val repository = viewModel.newFeatureRepository
        val config = repository.realmConfiguration
        val realm = Realm.open(config)
        val objects = realm.query(NewFeatureData::class, "id == $0", "RealmNewFeatureData").first().find()
        if (objects == null) {
            val mapper = MappingFunction(0)
            realm.writeBlocking(mapper)
        }
        realm.close()
        var shouldShow = false
        // A null flag counts as not shown. Without review data, sessions is 0, so onboarding is
        // shown; with 3 sessions it stays hidden even when the flag is unset.
        if (hasShown != true) {
            var reviewData = viewModel.reviewRepository.getReview()
            val sessions = if (reviewData != null) {
                reviewData.numberOfSessionsBeforeRequest
            } else {
                0
            }
            if (sessions <= 2) {
                shouldShow = true
            }
        }
        if (shouldShow) {
            viewModel.sendOrQueue(PopupType.LAUNCH_ONBOARDING)
            return
        }
        val unseenFeatures = viewModel.newFeatureRepository.getUnseenFeatures()
        if (!unseenFeatures.isEmpty()) {
            viewModel.sendOrQueue(PopupType.NEW_FEATURE)
        }
    }

    // The pair holds whether the grace period popup and the expiry popup have already been shown.
    suspend fun onCustomerInfo(eventPayload: Pair<*, *>) {
        var hasShownGracePeriod = eventPayload.first as Boolean?
        var hasShown = eventPayload.second as Boolean?
        var customerInfo = viewModel.iapRepository.fetchCustomerInfo()
        // Without customer info, neither subscription popup is considered.
        if (customerInfo == null) {
            return
        }

        // Expiry requires a non-null date in the past and no active entitlement, so a null date
        // never counts as expired.
        val subscriptionDidExpire = customerInfo.latestExpirationDate != null &&
            Date().compareTo(customerInfo.latestExpirationDate) > 0 &&
            customerInfo.entitlements.active.isEmpty()

        val currentDate = Date()
        var expirationDateRaw = customerInfo.latestExpirationDate
        Log.d("HomeViewModel", "Date: $currentDate, Latest expiry date: $expirationDateRaw")
        Log.d("HomeViewModel", "subscriptionDidExpire: $subscriptionDidExpire, hasShown: $hasShown")
        Log.d("HomeViewModel", "Is active entitlements empty: ${customerInfo.entitlements.active.isEmpty()}\n")

        var active = customerInfo.entitlements.active
        // Grace period requires an active entitlement with a billing-issue timestamp. Expiry
        // requires no active entitlements, so both popups cannot be sent in one call.
        val inGracePeriod = active.any { it.value.billingIssueDetectedAt != null }

        if (hasShown != true && subscriptionDidExpire) {
            viewModel.sendOrQueue(PopupType.SUBSCRIPTION_EXPIRY)
        }
        if (hasShownGracePeriod != true && inGracePeriod) {
            viewModel.sendOrQueue(PopupType.SUBSCRIPTION_GRACE_PERIOD)
        }
    }
}
