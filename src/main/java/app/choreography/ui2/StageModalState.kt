package app.choreography.ui2

/** The sheet shown over the stage screen, if any. */
enum class StageModalState {
    NONE,
    PROP_LIBRARY,
    FORMATION_MANAGER,
    /** The selected items' sheet (ChoreographyScreens.SelectionEditors; one dancer: name and colour). */
    ITEM_CONFIG,
}
