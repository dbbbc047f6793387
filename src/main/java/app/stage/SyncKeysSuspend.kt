/*
 * Applies two key groups to the view model's choreography and selection. A non-empty pendingAdds
 * gets a RemovedNamesPruner write with 2, then a CrewDancerSyncer write with its keys. A non-empty
 * pendingRemoves gets only a RemovedNamesPruner write with 0.
 */
package app.stage

import O8.O0_2
import app.choreography.repo.CrewDancerSyncer
import app.choreography.repo.RemovedNamesPruner

/**
 * The dancers in [pendingAdds] are removed before the props in [pendingRemoves]; each group's keys
 * then leave the selection.
 */
internal suspend fun syncKeysSuspend(
    pendingAdds: O0_2,
    viewModel: ChoreographyViewModel,
    pendingRemoves: O0_2,
) {
    // An empty group skips both its writes and its selection change.
    if (pendingAdds.isNotEmpty()) {
        viewModel.repository.writeChoreography(viewModel.id, true, RemovedNamesPruner(pendingAdds, 2))
        val added = pendingAdds.keys
        viewModel.repository.writeChoreography(viewModel.id, true, CrewDancerSyncer(0, added))
        val next = LinkedHashSet(pendingAdds.keys)
        viewModel.selectionRepository.removeStages(next)
    }
    if (pendingRemoves.isNotEmpty()) {
        viewModel.repository.writeChoreography(viewModel.id, true, RemovedNamesPruner(pendingRemoves, 0))
        val next = LinkedHashSet(pendingRemoves.keys)
        viewModel.selectionRepository.removeStages(next)
    }
}
