package app.choreography.ui2

/** The sheet shown over the stage screen, if any. */
enum class StageModalState {
    NONE,
    PROP_LIBRARY,
    FORMATION_MANAGER,
    /** The selected dancer's sheet (name and colour): ChoreographyScreens.SingleDancerEditor. */
    DANCER_EDITOR,
}
