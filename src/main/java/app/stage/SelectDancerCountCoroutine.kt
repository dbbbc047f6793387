package app.stage

import android.util.Log
import app.choreography.repo.CrewDancerSyncer
import app.choreography.repo.RemovedNamesPruner

suspend fun ChoreographyViewModel.selectDancerCount(
    dictionary: Map<Int, b9.e_2>,
    removedIds: b9.e_2,
    userId: Int,
) {
    // first() throws NoSuchElementException on an empty dictionary.
    val firstDane = dictionary.values.first()
    repository.writeChoreography(
        id = getChoreographyId(),
        syncToServer = true,
        writer = RemovedNamesPruner(firstDane, 2),
    )
    repository.writeChoreography(
        id = getChoreographyId(),
        syncToServer = true,
        writer = CrewDancerSyncer(0, removedIds.keys),
    )
    // If userId has no entry, the selection becomes empty; LinkedHashSet keeps key order.
    selectionRepository.select(LinkedHashSet(dictionary[userId]?.keys.orEmpty()))
    Log.d("ChoreographyViewModel", "Selected dancer count: ${selectionRepository.selectedDancers.value.size}")
}
