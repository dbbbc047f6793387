package app.stage

import app.choreography.repo.FormationInsertOrReplace
import com.alvatro.obnerel.domain.model.choreography.Formation

internal suspend fun updateFormation(
    vm: ChoreographyViewModel,
    formationIndex: Int,
    formation: Formation
) {
    // Passed positionally after a named argument, so this compiles only while touchTimestamp
    // stays writeChoreography's second parameter.
    val updateTimestamp = true
    vm.repository.writeChoreography(
        choreographyId = vm.id,
        updateTimestamp,
        writeAction = FormationInsertOrReplace(formationIndex, formation, 0),
    )
}
