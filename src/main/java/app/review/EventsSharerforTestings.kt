package app.review

import app.datastore.DataStoreUtilImpl
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Shares the stored review eligibility (KEY_REVIEW_ELIGIBLE) on ReviewViewModel.eventFlow, where
 * launchReviewPrompt shows the prompt for true; never returns while the view model lives.
 */
class EventsSharerforTestings(private val viewModel: ReviewViewModel) {
    suspend operator fun invoke() {
        viewModel.settings.data
            .map { it[DataStoreUtilImpl.KEY_REVIEW_ELIGIBLE] ?: false }
            .distinctUntilChanged()
            .collect { viewModel._eventFlow.emit(it) }
    }
}
