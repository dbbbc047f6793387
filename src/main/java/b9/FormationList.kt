package b9

import com.alvatro.obnerel.domain.model.choreography.Formation

/** The choreography's formations in order. */
typealias FormationList = List<Formation>
