package app.crew

import app.choreography.repo.CrewDancerSyncer
import com.alvatro.obnerel.domain.model.crew.CrewDancer

internal suspend fun CrewDetailViewModel.syncIds(set: Set<Pair<Int, CrewDancer>>) {
    // Each pair puts its dancer at its position in the stored crew.
    repository.runTransaction(crewId, true, CrewDancerSyncer(1, set))
}
