/*
 * Marks a review request: it sets the popup preference to RESET, stamps the current time, raises
 * the times-requested count by one and writes zero through three further ChoreographyUpdater
 * calls, each awaited in order.
 */
package app.review

import androidx.datastore.preferences.core.edit
import app.choreography.repo.ChoreographyUpdater
import io.realm.kotlin.types.RealmInstant

class ReviewResetSequence(private val viewModel: ReviewViewModel) {
    suspend operator fun invoke() {
        viewModel.settings.edit(SetPopupSwitch(PreferenceType.RESET))
        viewModel.reviewRepository.writeReview(ChoreographyUpdater())
        viewModel.reviewRepository.writeReview(SetLastRequestDate(RealmInstant.now()))
        val review = viewModel.reviewRepository.getReview()
        // Read after the earlier writes; a missing review counts as 1, and a stored count of 2
        // becomes 3.
        val newCount = review?.numberOfTimesRequested?.plus(1) ?: 1
        viewModel.reviewRepository.writeReview(ChoreographyUpdater(newCount, 8))
        viewModel.reviewRepository.writeReview(ChoreographyUpdater(0, 9))
        viewModel.reviewRepository.writeReview(ChoreographyUpdater(0, 5))
        viewModel.reviewRepository.writeReview(ChoreographyUpdater(0, 7))
    }
}
