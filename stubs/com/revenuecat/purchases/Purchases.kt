// Stand-in for the RevenueCat billing SDK (com.revenuecat.purchases): no store is reached; the
// customer has no entitlement (unpaid) unless a test's own call sets one. Only the members the app
// calls are here.
package com.revenuecat.purchases

import android.content.Context
import java.util.UUID

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    /** An anonymous app user id, as the SDK makes one on first configure. */
    val appUserID: String = "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")

    /** The customer as the stand-in knows it: unpaid (no entitlement). */
    internal var customerInfo: CustomerInfo = CustomerInfo()

    /**
     * The customer info that a purchase completes with; null (no store: every purchase fails)
     * unless a test's own call sets it.
     */
    var purchaseResult: CustomerInfo? = null

    /** Gets every customer info update (none arrive from a store here). */
    var updatedCustomerInfoListener: com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener? = null

    companion object {
        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance
                ?: throw UninitializedPropertyAccessException("Purchases must be configured before use")

        @JvmStatic
        val isConfigured: Boolean
            get() = instance != null

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}
