/*
 * Wraps the current formation config state as the only value this manager state holds.
 */
package app.formation

import app.formation.config.FormationConfigState

data class FormationManagerState(
    val configState: FormationConfigState
)
