/*
 * Adds one to the stored numberOfSavesBeforeRequest, starting at 1 when no review exists, so 4
 * becomes 5.
 */
package app.review

import app.choreography.repo.ChoreographyUpdater

class ReviewTotalUpdater(private val viewModel: ReviewViewModel) {
    suspend operator fun invoke() {
        val review = viewModel.reviewRepository.getReview()
        val newCount = review?.numberOfSavesBeforeRequest?.plus(1) ?: 1
        viewModel.reviewRepository.writeReview(ChoreographyUpdater(newCount, 7))
    }
}
