// Stand-in for RevenueCat's coroutine and callback helpers on Purchases (billing stand-in: no store
// is reached; the customer is unpaid; no purchase completes).
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.SubscriptionOption

/** The current customer info: unpaid (no entitlement). */
suspend fun Purchases.awaitCustomerInfo(): CustomerInfo = customerInfo

/** The offerings of the store configuration: the current offering with its monthly and annual packages. */
suspend fun Purchases.awaitOfferings(): Offerings = StoreConfiguration.offerings

/** Restoring finds no purchase: onSuccess gets the (unpaid) customer info. */
fun Purchases.restorePurchasesWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit,
) {
    onSuccess(customerInfo)
}

/** What to buy: a subscription option, bought from [activity]. */
class PurchaseParams private constructor(val activity: Activity, val subscriptionOption: SubscriptionOption) {
    class Builder(private val activity: Activity, private val subscriptionOption: SubscriptionOption) {
        fun build() = PurchaseParams(activity, subscriptionOption)
    }
}

/**
 * No store is reached, so the purchase fails (not cancelled by the user): onError gets a store
 * problem; unless a test's own call set [Purchases.purchaseResult], which onSuccess then gets.
 */
fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
) {
    val result = purchaseResult
    if (result != null) {
        onSuccess(null, result)
        return
    }
    // 2 is RevenueCat's StoreProblemError.
    onError(PurchasesError(2, "The store is not reachable"), false)
}
