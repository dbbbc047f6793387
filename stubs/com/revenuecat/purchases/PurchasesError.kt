// Stand-in for RevenueCat's PurchasesError / PurchasesException (billing stand-in).
package com.revenuecat.purchases

class PurchasesError(val code: Int = 0, val underlyingErrorMessage: String? = null) {
    val message: String get() = underlyingErrorMessage ?: "Purchases error $code"
}

class PurchasesException(val error: PurchasesError) : Exception(error.message)
