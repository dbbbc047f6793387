package app.player

/**
 * Shared between the stage view model and the player view model: set after a formation edit has
 * been written, so the player knows its timeline may be out of date.
 */
class PlayerScrollCoordinator {
    @JvmField
    var isDirty: Boolean = false
}
