/*
 * For each true review event, waits 500 ms, requests the review prompt, then launches the reset
 * sequence on IO.
 */
package app.choreography

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.review.ReviewResetSequence
import app.review.ReviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun launchReviewPrompt(reviewViewModel: ReviewViewModel, viewModel: SubscriptionViewModel) {
    var flowResult = reviewViewModel.eventFlow
    // collectLatest cancels a pending delay when a newer value arrives, so a false right after a
    // true prevents the prompt.
    flowResult.collectLatest { shouldShowReview ->
        Log.d("HomeScreen", "Collecting shouldShowReview: $shouldShowReview")
        if (!shouldShowReview) {
            return@collectLatest
        }
        Log.d("HomeScreen", "Wait for review delay")
        delay(500L)
        viewModel.updatePurchaseState(ShowReviewPrompt)
        reviewViewModel.viewModelScope.launch(Dispatchers.IO) { ReviewResetSequence(reviewViewModel)() }
    }
}
