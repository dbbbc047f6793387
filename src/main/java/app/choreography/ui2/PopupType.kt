package app.choreography.ui2

/** The dialog shown over the stage screen, if any. */
enum class PopupType {
    NONE,
    TIPS,
}
