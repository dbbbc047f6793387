package app.review

import io.realm.kotlin.types.RealmInstant

/**
 * The review prompt's state (ReviewViewModel.uiState): whether the user reviewed or wrote
 * feedback, the counters read from ReviewData, and the last request. Fields are @JvmField for the
 * Java edit blocks.
 */
data class ReviewState(
    @JvmField val hasReviewed: Boolean,
    @JvmField val hasWrittenFeedback: Boolean,
    @JvmField val numberOfSessionsBeforeRequest: Int,
    @JvmField val numberOfExportsBeforeRequest: Int,
    @JvmField val numberOfSavesBeforeRequest: Int,
    @JvmField val numberOfTimesRequested: Int,
    @JvmField val lastRequestDate: RealmInstant?,
    @JvmField val lastRequestVersionCode: Int?,
)
