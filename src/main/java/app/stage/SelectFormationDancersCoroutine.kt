package app.stage

import app.choreography.repo.RemovedNamesPruner

suspend fun ChoreographyViewModel.selectFormationDancers(
    dancerMap: Map<Int, b9.e_2>,
    index: Int,
) {
    // first() throws on an empty map.
    val existing = dancerMap.values.first()
    repository.writeChoreography(
        id = getChoreographyId(),
        syncToServer = true,
        writer = RemovedNamesPruner(existing, 0),
    )
    // An index missing from the map clears the selection.
    selectionRepository.select(LinkedHashSet(dancerMap[index]?.keys.orEmpty()))
}
