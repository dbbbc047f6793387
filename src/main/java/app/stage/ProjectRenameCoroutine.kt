package app.stage

import app.choreography.repo.ChoreographyWriteAction

class ProjectRenameCoroutine(
    private val viewModel: ChoreographyViewModel,
    private val name: String
) {
    /**
     * The name passes as given, with no trimming or empty check here.
     */
    suspend operator fun invoke() {
        viewModel.repository.writeChoreography(
            viewModel.getChoreographyId(),
            true,
            ChoreographyWriteAction(name, 1)
        )
    }
}
