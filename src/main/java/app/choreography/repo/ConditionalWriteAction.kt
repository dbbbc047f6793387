/*
 * Runs a caller-supplied write action on one stored record inside a Realm write transaction. The
 * record is looked up first, and the action is skipped when no record exists.
 */
package app.choreography.repo

import com.alvatro.obnerel.domain.model.newFeature.NewFeatureData
import com.alvatro.obnerel.domain.model.review.ReviewData
import io.realm.kotlin.MutableRealm

public class ConditionalWriteAction(
  public val writeAction: Function2<Any, Any, Any?>,
  public val `$arity`: Int,
) : Function1<Any?, Any> {
  public override fun invoke(p1: Any?): Any {
    // p1 must be a MutableRealm. Arity 0 targets NewFeatureData, and every other arity targets the
    // first ReviewData.
    val it = p1 as MutableRealm
    when (`$arity`) {
      0 -> {
        // Only the first record whose id equals the fixed key is passed on, so any duplicates are
        // ignored.
        val retrievedNewFeatureData = it.query(NewFeatureData::class, "id == $0",
            "RealmNewFeatureData").first().find()
        if (retrievedNewFeatureData != null) {
          writeAction(it, retrievedNewFeatureData)
        }
      }
      else -> {
        val retrievedReview = it.query(ReviewData::class,
            "TRUEPREDICATE").first().find()
        if (retrievedReview != null) {
          writeAction(it, retrievedReview)
        }
      }
    }
    // Returns Unit whether or not the action ran, so a missing record looks the same to callers as
    // a completed write.
    return Unit
  }
}
