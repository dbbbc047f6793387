/*
 * Prunes names using the first map in dictionary, then syncs crew dancers for removedIds' keys,
 * with both writes updating the timestamp. It then drops userId's keys from the stage selection
 * and logs how many stages remain.
 */
package app.stage

import android.util.Log
import app.choreography.repo.CrewDancerSyncer
import app.choreography.repo.RemovedNamesPruner
import io.realm.kotlin.types.RealmDictionary

suspend fun ChoreographyViewModel.selectDancerCount(
    dictionary: Map<Int, RealmDictionary<*>>,
    removedIds: b9.e_2<String, *>,
    userId: Int,
) {
    // first() throws NoSuchElementException when dictionary is empty, so at least one entry is
    // required.
    val firstDane = dictionary.values.first()
    repository.writeChoreography(
        choreographyId = id,
        touchTimestamp = true,
        writeAction = RemovedNamesPruner(firstDane, 2),
    )
    repository.writeChoreography(
        choreographyId = id,
        touchTimestamp = true,
        writeAction = CrewDancerSyncer(0, removedIds.keys),
    )
    // If userId has no entry, nothing leaves the selection; LinkedHashSet keeps key order.
    selectionRepository.removeStages(LinkedHashSet(dictionary[userId]?.keys.orEmpty()))
    Log.d("ChoreographyViewModel", "Selected dancer count: ${selectionRepository.stagesFlow.value.size}")
}
