package app.review

/**
 * The review popup preference (PreferenceKeysHolder.KEY_POPUP, stored by name): show it, don't,
 * reset after a request, or what the user chose (review / feedback).
 */
enum class PreferenceType {
    POPUP,
    NO_POPUP,
    RESET,
    REVIEW,
    FEEDBACK,
}
