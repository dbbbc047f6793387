package app.crew

import app.choreography.repo.CrewDancerSyncer

internal suspend fun CrewDetailViewModel.syncIds(set: Set<String?>) {
    // The set may hold null ids; it is handed to the syncer as is.
    repository.runTransaction(crewId, true, CrewDancerSyncer(1, set))
}
