package app.stage

import app.choreography.repo.FormationMembersWriter

/** Writes [formationMemberMap] into the current choreography, updating its timestamp. */
internal suspend fun updateMap(
    vm: ChoreographyViewModel,
    formationMemberMap: Map<String, Any>,
) {
    // Always passes updateTimestamp = true, so every map write bumps the choreography's timestamp.
    vm.repository.writeChoreography(
        choreographyId = vm.choreographyId,
        updateTimestamp = true,
        block = FormationMembersWriter(formationMemberMap, 1),
    )
}
