/*
 * Holds the review counters for the UI and starts the background work around them. On construction
 * it launches two collectors on the IO dispatcher inside viewModelScope, so they stop when the
 * model is cleared. It then reads the stored review on the calling thread and copies its counters
 * into the state flow. Collaborators such as ReviewResetSequence reach the repository and
 * DataStore through its public fields.
 */
package app.review

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.choreography.repo.ChoreographyUpdater
import app.choreography.repo.ReviewRepository
import app.datastore.DataStoreUtil
import app.datastore.DataStoreUtilImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReviewViewModel(dataStoreUtil: DataStoreUtil, val reviewRepository: ReviewRepository) : ViewModel() {
    /**
     * Starts with both flags false, all counts 0 and no last request date or version, and stays
     * that way when no review is stored.
     */
    private val _uiState = MutableStateFlow(ReviewState(false, false, 0, 0, 0, 0, null, null))
    val uiState: StateFlow<ReviewState> = _uiState.asStateFlow()
    /** The review state for the collectors that update it in place (MultiActionCollector case 0). */
    val mutableUiState: MutableStateFlow<ReviewState> get() = _uiState
    internal val _eventFlow = MutableSharedFlow<Boolean>()
    val eventFlow = _eventFlow.asSharedFlow()
    /**
     * The cast requires the injected DataStoreUtil to be a DataStoreUtilImpl; any other
     * implementation throws ClassCastException during construction.
     */
    val settings = (dataStoreUtil as DataStoreUtilImpl).dataStore


    init {
        Log.d("ReviewViewModel", "Instance created: ${this.hashCode()}")
        viewModelScope.launch(Dispatchers.IO) {
            ReviewPopupCollector(this@ReviewViewModel)()
        }
        viewModelScope.launch(Dispatchers.IO) {
            EventsSharerforTestings(this@ReviewViewModel)()
        }


        // Read synchronously after the launches, so the collectors may already be running when the
        // counters are copied in.
        val review = reviewRepository.getReview()
        if (review != null) {
            // hasReviewed and hasWrittenFeedback keep their current values
            _uiState.update {
                it.copy(
                    numberOfSessionsBeforeRequest = review.numberOfSessionsBeforeRequest,
                    numberOfExportsBeforeRequest = review.numberOfExportsBeforeRequest,
                    numberOfSavesBeforeRequest = review.numberOfSavesBeforeRequest,
                    numberOfTimesRequested = review.numberOfTimesRequested,
                    lastRequestDate = review.lastRequestDate,
                    lastRequestVersionCode = review.lastRequestVersionCode
                )
            }
        }
    }

    override fun onCleared() {
        Log.d("ReviewViewModel", "ReviewViewModel cleared: ${this.hashCode()}")
    }

    /** The stage's top bar asks for a review mode that nothing in this program starts: never in it. */
    fun isInReviewMode(): Boolean = false

    fun stop() {}

    fun stopAllActivities() {}

    fun incrementReviewCount() {
        viewModelScope.launch {
            val review = reviewRepository.getReview()
            // A missing review gives 1; a stored export count of 3 writes 4.
            val newCount = review?.numberOfExportsBeforeRequest?.plus(1) ?: 1
            reviewRepository.writeReview(ChoreographyUpdater(newCount, 9))
        }

    }
}
