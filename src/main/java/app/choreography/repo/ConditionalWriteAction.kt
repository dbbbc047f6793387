package app.choreography.repo

import com.alvatro.obnerel.domain.model.newFeature.NewFeatureData
import com.alvatro.obnerel.domain.model.review.ReviewData

public class ConditionalWriteAction(
  public val writeAction: Function2<Any, Any, Any?>,
  public val `$arity`: Int,
) : Function1<Any?, Any> {
  public override fun invoke(p1: Any?): Any {
    // p1 must be an O8.I0_2. Arity 0 targets NewFeatureData, and every other arity targets the
    // first ReviewData.
    val it = p1 as O8.I0_2
    when (`$arity`) {
      0 -> {
        val retrievedNewFeatureData = it.K(NewFeatureData::class, "id == $0",
            "RealmNewFeatureData").b().a() as NewFeatureData?
        if (retrievedNewFeatureData != null) {
          writeAction(it, retrievedNewFeatureData)
        }
      }
      else -> {
        val retrievedReview = it.K(ReviewData::class,
            "TRUEPREDICATE").b().a() as ReviewData?
        if (retrievedReview != null) {
          writeAction(it, retrievedReview)
        }
      }
    }
    return Unit
  }
}
