// Stand-in for RevenueCat's CustomerInfo / EntitlementInfos / EntitlementInfo (billing stand-in:
// the customer is unpaid, so the stand-in answers with no entitlement). Only members the app reads.
package com.revenuecat.purchases

import java.util.Date

class CustomerInfo(
    val entitlements: EntitlementInfos = EntitlementInfos(emptyMap()),
    val latestExpirationDate: Date? = null,
)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    /** The entitlements that are active now. */
    val active: Map<String, EntitlementInfo>
        get() = all.filterValues { it.isActive }

    operator fun get(s: String): EntitlementInfo? = all[s]
}

class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val expirationDate: Date? = null,
    val billingIssueDetectedAt: Date? = null,
)
