package app.choreography.repo

import com.alvatro.obnerel.domain.model.crew.Crew
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy

class RealmTransactions(
    val realmConfiguration: RealmConfiguration
) {
    /**
     * Upsert crew (to realm)
     */
    suspend fun upsertCrew(crew: Crew) {
        // Each call opens its own realm and closes it after the write.
        val realm = Realm.open(realmConfiguration)

        realm.write {
            // Inserts the crew, or overwrites the stored crew with the same id.
            copyToRealm(crew, UpdatePolicy.ALL)
        }

        realm.close()
    }

    /**
     * Deletes the crew with this id; an absent id deletes nothing.
     */
    suspend fun deleteCrew(id: String) {
        val realm = Realm.open(realmConfiguration)

        realm.write(RealmLookupFunction(id, 1))
        realm.close()
    }

    /**
     * Update choreography changes to realm
     */
    suspend fun runTransaction(id: String, performanceOnly: Boolean, update: (MutableRealm, Crew) -> Any?) {
        val realm = Realm.open(realmConfiguration)
        // Looks the crew up by id (kind 1), moves its dateModified and passes it to update; an
        // unknown id writes nothing.
        @Suppress("UNCHECKED_CAST")
        realm.write(RealmWriteAction(id, true, update as (MutableRealm, Any) -> Any?, 1))
        realm.close()
    }
}
