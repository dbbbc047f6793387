package app.iap

/** The sheet shown over the paywall: none, or the Free/Pro comparison (paywall2.PaywallScreen). */
enum class ModalState {
    None,
    Comparison,
}
