package app.review

import androidx.datastore.preferences.core.edit
import io.realm.kotlin.types.RealmInstant

class ReviewResetSequence(private val viewModel: ReviewViewModel) {
    suspend operator fun invoke() {
        viewModel.settings.edit(SetPopupSwitch(PreferenceType.RESET))
        viewModel.reviewRepository.writeReview(ResetReviewData())
        viewModel.reviewRepository.writeReview(SetLastRequestDate(RealmInstant.now()))
        // Read after ResetReviewData, so the increment applies to whatever that write left.
        val review = viewModel.reviewRepository.getReview()
        val newCount = review?.numberOfTimesRequested?.plus(1) ?: 1
        viewModel.reviewRepository.writeReview(SetRequestCount(newCount))
        // Counts are zeroed only after the request count is stored.
        viewModel.reviewRepository.writeReview(SetExportCount(0))
        viewModel.reviewRepository.writeReview(SetSessionCount(0))
        viewModel.reviewRepository.writeReview(SetSaveCount(0))
    }
}
