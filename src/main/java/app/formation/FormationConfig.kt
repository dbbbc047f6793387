package app.formation

import app.formation.config.FormationConfigState

/**
 * The config state with no formation shown; FormationManager starts in it.
 */
class FormationConfig private constructor() : FormationConfigState() {
    companion object {
        @JvmField
        val DEFAULT = FormationConfig()
    }
}
