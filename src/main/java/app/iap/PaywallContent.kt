package app.iap

/**
 * The action of a paywall dialog's primary button (e.g. a [PaywallContentLambda]), as the paywall
 * composables take it.
 */
typealias PaywallContent = () -> Unit
