/*
 * Writes the given integer list into the crew through a RealmListApplier transaction.
 */
package app.crew

import app.choreography.repo.RealmListApplier

internal suspend fun CrewDetailViewModel.observeItems(toList: List<Int>) {
    repository.runTransaction(crewId, true, RealmListApplier(1, toList))
}
