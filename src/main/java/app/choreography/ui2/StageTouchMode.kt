package app.choreography.ui2

/** What a tap on an empty stage spot does: add a dancer, or only select. */
enum class StageTouchMode {
    ADD,
    SELECT,
}
