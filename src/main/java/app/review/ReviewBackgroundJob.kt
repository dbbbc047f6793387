package app.review

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * Runs after a counted action (a save): works the review eligibility out again from the current
 * counters and stores it (ReviewEligibilityLambda writes KEY_REVIEW_ELIGIBLE).
 */
class ReviewBackgroundJob(private val viewModel: ReviewViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        viewModel.settings.edit(ReviewEligibilityLambda(viewModel, null) as suspend (MutablePreferences) -> Unit)
    }
}
