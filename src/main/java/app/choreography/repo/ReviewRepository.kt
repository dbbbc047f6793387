/*
 * Keeps a single ReviewData record. The constructor creates an empty one through
 * MappingFunction(1) when none exists. writeReview routes the caller's action through
 * ConditionalWriteAction with arity 1.
 */
package app.choreography.repo

import com.alvatro.obnerel.domain.model.review.ReviewData
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

public class ReviewRepository(
  public val realmConfiguration: RealmConfiguration,
) {
  init {
    val tempRealm = Realm.open(realmConfiguration)
    if (tempRealm.query(ReviewData::class,
        "TRUEPREDICATE").first().find() == null) {
      tempRealm.writeBlocking(MappingFunction(1))
    }
    tempRealm.close()
  }

  public fun getReview(): ReviewData? = Realm.open(realmConfiguration).let { realm ->
    try {
      // copyFromRealm returns an unmanaged copy that stays readable after the realm closes. The
      // result is null when no record exists.
      realm.query(ReviewData::class, "TRUEPREDICATE").first().find()?.let { realm.copyFromRealm(it) }
    } finally {
      realm.close()
    }
  }

  public suspend fun writeReview(writeAction: Function2<Any, Any, Any?>): Unit {
    val realm =
        Realm.open(realmConfiguration)
    realm.write(ConditionalWriteAction(writeAction, 1))
    realm.close()
  }
}
