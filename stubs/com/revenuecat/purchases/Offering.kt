// Stand-in for RevenueCat's Offerings / Offering / Package (billing stand-in: no store is reached).
// The store configuration is served as the store would: a current offering "default" with a
// monthly and an annual package and their prices; buying any of them never completes.
// Only members the app reads.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions

class Offerings(val current: Offering?, val all: Map<String, Offering> = emptyMap())

class Offering(
    val identifier: String,
    val availablePackages: List<Package> = emptyList(),
    val monthly: Package? = null,
    val annual: Package? = null,
)

enum class PackageType { UNKNOWN, CUSTOM, LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY }

class Package(
    val identifier: String,
    val packageType: PackageType = PackageType.UNKNOWN,
    /** The package's store product (without store configuration: no subscription options). */
    val product: StoreProduct = StoreProduct(identifier),
)

/** The store configuration the stand-in serves: Pro monthly 4.99 USD, Pro yearly 39.99 USD with a 7-day trial. */
internal object StoreConfiguration {
    private fun price(formatted: String, micros: Long) = Price(formatted, micros, "USD")

    private val monthlyOption = SubscriptionOption(
        id = "pro_monthly:monthly",
        fullPricePhase = PricingPhase(price("$4.99", 4_990_000), Period(1, Period.Unit.MONTH)),
    )
    private val annualOption = SubscriptionOption(
        id = "pro_yearly:yearly",
        fullPricePhase = PricingPhase(price("$39.99", 39_990_000), Period(1, Period.Unit.YEAR)),
        freePhase = PricingPhase(price("Free", 0), Period(7, Period.Unit.DAY)),
    )
    private val monthly = Package(
        "\$rc_monthly", PackageType.MONTHLY,
        StoreProduct("pro_monthly", SubscriptionOptions(monthlyOption)),
    )
    private val annual = Package(
        "\$rc_annual", PackageType.ANNUAL,
        StoreProduct("pro_yearly", SubscriptionOptions(annualOption)),
    )
    private val default = Offering("default", listOf(monthly, annual), monthly, annual)

    val offerings = Offerings(default, mapOf("default" to default))
}
