/*
 * Configures the RevenueCat Purchases singleton with debug logging after base setup, before any
 * activity reads Purchases.sharedInstance.
 */
package com.alvatro.obnerel

import app.main.BaseApplication
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

class ObnerelApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        Purchases.logLevel = LogLevel.DEBUG
        Purchases.configure(PurchasesConfiguration.Builder(this, "goog_PLACEHOLDER_API_KEY").build())
    }
}
