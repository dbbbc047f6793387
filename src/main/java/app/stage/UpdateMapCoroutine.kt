package app.stage

import app.choreography.repo.FormationMembersWriter
import io.realm.kotlin.types.RealmDictionary

/** Writes [formationMemberMap] into the current choreography, updating its timestamp. */
internal suspend fun updateMap(
    vm: ChoreographyViewModel,
    formationMemberMap: Map<Int, RealmDictionary<*>>,
) {
    // Always passes touchTimestamp = true, so every map write bumps the choreography's timestamp.
    vm.repository.writeChoreography(
        choreographyId = vm.id,
        touchTimestamp = true,
        writeAction = FormationMembersWriter(formationMemberMap, 1),
    )
}
