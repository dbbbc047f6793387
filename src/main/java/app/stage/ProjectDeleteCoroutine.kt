/*
 * Suspend callable that passes the view model's choreography id and the given StageGrid to
 * repository.updateChoreography.
 */
package app.stage

import choreography.properties.StageGrid

class ProjectDeleteCoroutine(
    private val viewModel: ChoreographyViewModel,
    private val filter: StageGrid
) {
    suspend operator fun invoke() {
        viewModel.repository.updateChoreography(viewModel.id, filter)
    }
}
