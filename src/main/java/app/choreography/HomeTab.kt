package app.choreography

/** The two tabs of the home screen. */
enum class HomeTab {
    CHOREOGRAPHIES,
    CREWS,
}
