/*
 * Collects the ids of the current feature list and passes them, wrapped in RealmListApplier(2,
 * ids), to the repository's new-feature write.
 */
package app.choreography

import app.choreography.repo.RealmListApplier
import app.newfeature.NewFeatureViewModel

/** The job that the "what's new" dialog's dismiss launches (ClickActionHandler 9): [loadCrewIds]. */
class LoadCrewIdsJob(private val viewModel: NewFeatureViewModel) {
    suspend operator fun invoke() = loadCrewIds(viewModel)
}

internal suspend fun loadCrewIds(viewModel: NewFeatureViewModel) {
    // Reads the current value once, so features emitted later are not included. An empty list
    // still writes, with an empty id list.
    var newFeaturesList = viewModel.features.value
    var mapped = ArrayList<String>()
    var iterator = newFeaturesList.iterator()
    while (true) {
        if (!iterator.hasNext()) {
            break
        }

        var item = iterator.next()
        var convertedItem = item.id.value
        mapped.add(convertedItem)
    }

    val mappedList = mapped
    var writeFunction = RealmListApplier(2, mappedList)
    viewModel.repository.writeNewFeatureData(writeFunction)
}
