package app.stage

class ProjectRetryCoroutine(
    private val viewModel: ChoreographyViewModel,
    private val count: Int
) {
    /**
     * The choreography id is read at invoke time, not at construction.
     */
    suspend operator fun invoke() {
        viewModel.repository.updateDancerTimestamp(viewModel.getChoreographyId(), count)
    }
}
