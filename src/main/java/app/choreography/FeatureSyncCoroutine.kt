package app.choreography

/**
 * Deletes the choreographies with the given ids, one by one (the home list's batch delete). An id
 * with no stored choreography is skipped; if a delete throws, those already done stay deleted.
 */
class FeatureSyncCoroutine(
    private val ids: Set<String>,
    private val viewModel: ChoreographyViewModel,
) {
    suspend operator fun invoke() {
        ids.forEach {
            viewModel.choreographyRepo.deleteChoreography(it)
        }
    }
}
