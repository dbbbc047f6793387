// Stand-in for RevenueCat's coroutine and callback helpers on Purchases (billing stand-in: no store
// is reached; the customer is unpaid).
package com.revenuecat.purchases

/** The current customer info: unpaid (no entitlement). */
suspend fun Purchases.awaitCustomerInfo(): CustomerInfo = customerInfo

/** The offerings: none served, so there is no current offering. */
suspend fun Purchases.awaitOfferings(): Offerings = Offerings(current = null)

/** Restoring finds no purchase: onSuccess gets the (unpaid) customer info. */
fun Purchases.restorePurchasesWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit,
) {
    onSuccess(customerInfo)
}
