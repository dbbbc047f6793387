// Stand-in for RevenueCat's store product models (com.revenuecat.purchases.models): billing
// stand-in, no store is reached; products carry the prices of the stand-in's store configuration.
// Only the members the app reads.
package com.revenuecat.purchases.models

import java.util.Locale

class StoreProduct(
    val id: String,
    val subscriptionOptions: SubscriptionOptions? = null,
)

class SubscriptionOptions(val defaultOffer: SubscriptionOption?)

class SubscriptionOption(
    val id: String = "",
    val introPhase: PricingPhase? = null,
    val fullPricePhase: PricingPhase? = null,
    val freePhase: PricingPhase? = null,
    /** The offer's tags (e.g. "android-launch"). */
    val tags: List<String> = emptyList(),
)

class Period(val value: Int, val unit: Unit) {
    enum class Unit { DAY, WEEK, MONTH, YEAR }

    /** The period in months (as RevenueCat normalises it to price per month / year). */
    val valueInMonths: Double
        get() = when (unit) {
            Unit.DAY -> value / 30.0
            Unit.WEEK -> value * 7 / 30.0
            Unit.MONTH -> value.toDouble()
            Unit.YEAR -> value * 12.0
        }
}

class PricingPhase(val price: Price, val billingPeriod: Period = Period(1, Period.Unit.MONTH)) {
    /** The price per month: the phase's price spread over its billing period. */
    fun pricePerMonth(locale: Locale = Locale.getDefault()): Price? = perMonths(1.0, locale)

    /** The price per year: the phase's price scaled from its billing period to twelve months. */
    fun pricePerYear(locale: Locale = Locale.getDefault()): Price? = perMonths(12.0, locale)

    private fun perMonths(months: Double, locale: Locale): Price {
        val micros = (price.amountMicros * months / billingPeriod.valueInMonths).toLong()
        val format = java.text.NumberFormat.getCurrencyInstance(locale)
        runCatching { format.currency = java.util.Currency.getInstance(price.currencyCode) }
        return Price(format.format(micros / 1_000_000.0), micros, price.currencyCode)
    }
}

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

/** A store transaction (the stand-in never completes one). */
class StoreTransaction(val orderId: String?, val productIds: List<String>)
