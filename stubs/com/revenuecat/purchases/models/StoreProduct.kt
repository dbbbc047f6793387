// Stand-in for RevenueCat's store product models (com.revenuecat.purchases.models): billing
// stand-in, no store is reached, so a product has no subscription options and no price is served.
// Only the members the app reads.
package com.revenuecat.purchases.models

import java.util.Locale

class StoreProduct(
    val id: String,
    val subscriptionOptions: SubscriptionOptions? = null,
)

class SubscriptionOptions(val defaultOffer: SubscriptionOption?)

class SubscriptionOption(
    val introPhase: PricingPhase? = null,
    val fullPricePhase: PricingPhase? = null,
    val freePhase: PricingPhase? = null,
) {
    /** The offer's tags (the stand-in's offers carry none). */
    val tags: List<String> = emptyList()
}

class PricingPhase(val price: Price) {
    /** The price per month (the stand-in serves monthly phases only, so the phase's price). */
    fun pricePerMonth(locale: Locale = Locale.getDefault()): Price? = price

    /** The price per year: twelve monthly prices, formatted in the price's currency. */
    fun pricePerYear(locale: Locale = Locale.getDefault()): Price? {
        val micros = price.amountMicros * 12
        val format = java.text.NumberFormat.getCurrencyInstance(locale)
        runCatching { format.currency = java.util.Currency.getInstance(price.currencyCode) }
        return Price(format.format(micros / 1_000_000.0), micros, price.currencyCode)
    }
}

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)
