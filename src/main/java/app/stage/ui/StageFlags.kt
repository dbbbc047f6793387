package app.stage.ui

/** Switches of the stage editor (FormationUi.isFlagEnabled); the first commit keeps no value, so off. */
object StageFlags {
    @JvmField
    var enabled: Boolean = false
}
