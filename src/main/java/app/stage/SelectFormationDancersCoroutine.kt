package app.stage

import app.choreography.repo.RemovedNamesPruner
import io.realm.kotlin.types.RealmDictionary

suspend fun ChoreographyViewModel.selectFormationDancers(
    dancerMap: Map<Int, RealmDictionary<*>>,
    index: Int,
) {
    // first() throws on an empty map.
    val existing = dancerMap.values.first()
    repository.writeChoreography(
        choreographyId = id,
        touchTimestamp = true,
        writeAction = RemovedNamesPruner(existing, 0),
    )
    // An index missing from the map leaves the selection as it is.
    selectionRepository.removeStages(LinkedHashSet(dancerMap[index]?.keys.orEmpty()))
}
