package app.stage

import O8.O0_2
import app.choreography.repo.CrewDancerSyncer
import app.choreography.repo.RemovedNamesPruner

/**
 * Adds are handled before removes; when both are non-empty the selection ends as the removed keys,
 * because the second select replaces the first.
 */
internal suspend fun syncKeysSuspend(
    pendingAdds: O0_2,
    viewModel: ChoreographyViewModel,
    pendingRemoves: O0_2,
) {
    if (pendingAdds.isNotEmpty()) {
        viewModel.repository.writeChoreography(viewModel.getChoreographyId(), true, RemovedNamesPruner(pendingAdds, 2))
        val added = pendingAdds.keys
        viewModel.repository.writeChoreography(viewModel.getChoreographyId(), true, CrewDancerSyncer(0, added))
        // Copies the keys in map order, so the selection never aliases the pending map.
        val next = LinkedHashSet(pendingAdds.keys)
        viewModel.selectionRepository.select(next)
    }
    if (pendingRemoves.isNotEmpty()) {
        viewModel.repository.writeChoreography(viewModel.getChoreographyId(), true, RemovedNamesPruner(pendingRemoves, 0))
        val next = LinkedHashSet(pendingRemoves.keys)
        viewModel.selectionRepository.select(next)
    }
}
