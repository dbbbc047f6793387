package app.stage

import app.choreography.repo.ChoreographyFlagAction

class ProjectRefreshCoroutine(
    private val viewModel: ChoreographyViewModel,
    private val enabled: Boolean
) {
    /**
     * Does the same write as ProjectSyncCoroutine, but with flag 5 instead of 2.
     */
    suspend operator fun invoke() {
        viewModel.repository.writeChoreography(
            viewModel.getChoreographyId(),
            true,
            ChoreographyFlagAction(5, enabled)
        )
    }
}
