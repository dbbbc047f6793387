/*
 * Syncs dancer names in two independent steps, each updating the choreography timestamp. When
 * dictionary and addedIds both hold entries, it merges addedIds into dancerMapFlow, writes
 * dictionary with argument 0 and stores each added pair as metadata. When removedIds holds
 * entries, it writes them with argument 1. A null or empty map skips its step.
 */
package app.stage

import app.choreography.repo.FormationMembersWriter
import io.realm.kotlin.ext.toRealmDictionary
import io.realm.kotlin.types.RealmDictionary
import kotlinx.coroutines.flow.update

suspend fun ChoreographyViewModel.syncDancerNames(
    dictionary: Map<Int, RealmDictionary<*>>?,
    addedIds: RealmDictionary<String>?,
    removedIds: Map<Int, RealmDictionary<*>>?,
) {
    if (!dictionary.isNullOrEmpty() && !addedIds.isNullOrEmpty()) {
        // A key present in both maps takes its value from addedIds, because Map plus keeps the
        // right operand's entry.
        dancerMapFlow.update { current -> (current + addedIds).toRealmDictionary() }
        repository.writeChoreography(
            choreographyId = id,
            touchTimestamp = true,
            writeAction = FormationMembersWriter(dictionary, 0),
        )
        addedIds.forEach { (id, name) ->
            repository.updateChoreographyMetadata(this.id, id = id, value = name)
        }
    }
    if (!removedIds.isNullOrEmpty()) {
        repository.writeChoreography(
            choreographyId = id,
            touchTimestamp = true,
            writeAction = FormationMembersWriter(removedIds, 1),
        )
    }
}
