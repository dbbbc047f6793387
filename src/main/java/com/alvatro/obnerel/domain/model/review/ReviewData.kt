package com.alvatro.obnerel.domain.model.review

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject

/**
 * The single stored record of the review prompt: counters since the last request, how often the
 * review was requested, and when / in which version code it was last requested.
 */
open class ReviewData : RealmObject {
    var numberOfSessionsBeforeRequest: Int = 0
    var numberOfExportsBeforeRequest: Int = 0
    var numberOfSavesBeforeRequest: Int = 0
    var numberOfTimesRequested: Int = 0
    var lastRequestVersionCode: Int? = null
    var lastRequestDate: RealmInstant? = null
}
