// Stand-in for RevenueCat's Offerings / Offering / Package (billing stand-in: no store is reached,
// so no current offering is served). Only members the app reads.
package com.revenuecat.purchases

class Offerings(val current: Offering?, val all: Map<String, Offering> = emptyMap())

class Offering(
    val identifier: String,
    val availablePackages: List<Package> = emptyList(),
    val monthly: Package? = null,
    val annual: Package? = null,
)

class Package(val identifier: String) {
    /** The package's store product (the stand-in's products have no subscription options). */
    val product: com.revenuecat.purchases.models.StoreProduct =
        com.revenuecat.purchases.models.StoreProduct(identifier)
}
