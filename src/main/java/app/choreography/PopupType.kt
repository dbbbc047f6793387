package app.choreography

/** A popup the home screen shows at launch, one at a time (SubscriptionViewModel.sendOrQueue). */
enum class PopupType {
    LAUNCH_ONBOARDING,
    NEW_FEATURE,
    SUBSCRIPTION_EXPIRY,
    SUBSCRIPTION_GRACE_PERIOD,
}
