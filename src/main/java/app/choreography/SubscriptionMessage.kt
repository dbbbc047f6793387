package app.choreography

/** A short notice the home screen shows after an action (SubscriptionViewModel.setMessage). */
enum class SubscriptionMessage {
    DELETED,
}
