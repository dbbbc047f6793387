package app.stage

import app.choreography.repo.FormationMembersWriter

suspend fun ChoreographyViewModel.applyDancerNames(
    upserts: Map<String, String>?,
    removedIds: b9.e_2,
) {
    repository.writeChoreography(
        id = getChoreographyId(),
        syncToServer = true,
        writer = FormationMembersWriter(upserts, 0),
    )
    // One metadata update per entry, each made after the bulk write.
    removedIds.forEach { (id, name) ->
        repository.updateChoreographyMetadata(getChoreographyId(), id = id, value = name)
    }
}
