package app.review

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * Works out review eligibility again (ReviewEligibilityLambda, stored in KEY_REVIEW_ELIGIBLE) on
 * every review state; never returns while the view model lives.
 */
class ReviewPopupCollector(private val viewModel: ReviewViewModel) {
    suspend operator fun invoke() {
        viewModel.uiState.collect {
            @Suppress("UNCHECKED_CAST")
            viewModel.settings.edit(ReviewEligibilityLambda(viewModel, null) as suspend (MutablePreferences) -> Unit)
        }
    }
}
