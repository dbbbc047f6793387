/*
 * Writes upserts into the choreography through FormationMembersWriter with argument 0, updating
 * its timestamp, then stores each id and name pair of removedIds as choreography metadata.
 */
package app.stage

import app.choreography.repo.FormationMembersWriter
import io.realm.kotlin.types.RealmDictionary

suspend fun ChoreographyViewModel.applyDancerNames(
    upserts: Map<Int, RealmDictionary<*>>,
    removedIds: b9.e_2<String, String>,
) {
    repository.writeChoreography(
        choreographyId = id,
        touchTimestamp = true,
        writeAction = FormationMembersWriter(upserts, 0),
    )
    removedIds.forEach { (id, name) ->
        repository.updateChoreographyMetadata(this.id, id = id, value = name)
    }
}
