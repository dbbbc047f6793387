package app.review

import com.alvatro.obnerel.domain.model.review.ReviewData
import io.realm.kotlin.types.RealmInstant

/** Writes the date of the latest review request into the stored ReviewData (ReviewRepository.writeReview). */
class SetLastRequestDate(private val date: RealmInstant) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, value: Any?): Any? {
        (value as ReviewData).lastRequestDate = date
        return Unit
    }
}
