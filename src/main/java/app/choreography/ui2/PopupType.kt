package app.choreography.ui2

/** The dialog shown over the stage screen, if any. */
enum class PopupType {
    NONE,
    TIPS,
    /** The stage size confirmation (FormationUi.showConfirmationDialog): a new size that would move dancers. */
    STAGE_SIZE_CONFIRMATION,
}
