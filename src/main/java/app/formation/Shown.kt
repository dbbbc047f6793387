/*
 * A config state that carries a formation together with its index in the list.
 */
package app.formation

import app.formation.config.FormationConfigState
import choreography.properties.ImmutableFormation

data class Shown(val formationIndex: Int, val formation: ImmutableFormation): FormationConfigState()
