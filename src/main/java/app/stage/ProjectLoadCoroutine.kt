/*
 * When invoked, writes the given StageDimensions to the view model's choreography through
 * repository.writeChoreography, wrapped in a StageDimensionsApplier; both boolean arguments are
 * true.
 */
package app.stage

import app.choreography.repo.StageDimensionsApplier
import choreography.properties.StageDimensions

class ProjectLoadCoroutine(
    private val viewModel: ChoreographyViewModel,
    private val state: StageDimensions
) {
    suspend operator fun invoke() {
        viewModel.repository.writeChoreography(
            viewModel.id,
            true,
            StageDimensionsApplier(state, true)
        )
    }
}
