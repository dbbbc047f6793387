package app.stage

import app.choreography.repo.FormationMembersWriter
import kotlinx.coroutines.flow.update

suspend fun ChoreographyViewModel.syncDancerNames(
    dictionary: LinkedHashMap<String, String>?,
    addedIds: O8.O0_2?,
    removedIds: LinkedHashMap<String, String>?,
) {
    // Both must be non-empty; otherwise neither the local map nor the repository gets the
    // additions.
    if (!dictionary.isNullOrEmpty() && !addedIds.isNullOrEmpty()) {
        dancerMapFlow.update { current -> O8.O0_2(current + addedIds) }
        repository.writeChoreography(
            id = getChoreographyId(),
            syncToServer = true,
            writer = FormationMembersWriter(dictionary, 0),
        )
        // One metadata update per added id, made after the bulk write.
        addedIds.forEach { (id, name) ->
            repository.updateChoreographyMetadata(getChoreographyId(), id = id, value = name)
        }
    }
    // Removals are written even when nothing was added.
    if (!removedIds.isNullOrEmpty()) {
        repository.writeChoreography(
            id = getChoreographyId(),
            syncToServer = true,
            writer = FormationMembersWriter(removedIds, 1),
        )
    }
}
