package app.formation

import app.formation.config.FormationConfigState
import app.model.Formation

/**
 * Config state that holds a formation together with its formationIndex.
 */
data class Shown(val formationIndex: Int, val formation: Formation): FormationConfigState()
