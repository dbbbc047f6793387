package app.choreography.repo

import O8.W_2
import O8.d0_2
import app.storage.RealmOpener
import com.alvatro.obnerel.domain.model.review.ReviewData

public class ReviewRepository(
  public val realmConfiguration: W_2,
) {
  /**
   * A ReviewData record is seeded here because writeReview only updates an existing record.
   */
  init {
    val tempRealm = d0_2(realmConfiguration)
    if (tempRealm.y(ReviewData::class,
        "TRUEPREDICATE").b().a() == null) {
      // Arity 1 passes a new ReviewData.
      tempRealm.E(MappingFunction(1))
    }
    tempRealm.close()
  }

  public fun getReview(): ReviewData? = RealmOpener.open(realmConfiguration,
      "configuration", realmConfiguration).y(ReviewData::class, "TRUEPREDICATE").b().a() as ReviewData?

  public suspend fun writeReview(writeAction: Function2<Any, Any, Any?>): Unit {
    val realm =
        RealmOpener.open(realmConfiguration,
        "configuration", realmConfiguration)
    // If no ReviewData record is found, the write action is skipped.
    realm.z(ConditionalWriteAction(writeAction, 1))
    realm.close()
  }
}
