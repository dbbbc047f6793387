package app.stage

import app.choreography.repo.ChoreographyFlagAction

class ProjectSyncCoroutine(
    private val viewModel: ChoreographyViewModel,
    private val enabled: Boolean
) {
    /**
     * Writes flag 2 with the given enabled value to the current choreography.
     */
    suspend operator fun invoke() {
        viewModel.repository.writeChoreography(
            viewModel.getChoreographyId(),
            true,
            ChoreographyFlagAction(2, enabled)
        )
    }
}
