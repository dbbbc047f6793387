package app.choreography.repo

import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.crew.Crew
import db.DbConfiguration
import dbhelpers.DbOpener
import java.time.Instant
import kotlin.Unit

class RealmTransactions(
    val realmConfiguration: DbConfiguration
) {
    /**
     * Upsert crew (to realm)
     */
    suspend fun upsertCrew(crew: Crew) {
        // Each call opens its own realm and closes it after the write.
        val realm = DbOpener.open(realmConfiguration, "configuration", realmConfiguration)

        realm.write {
            // Needs at least one stored Crew, since [0] throws on an empty result. Only the first
            // crew is updated.
            val readCrew = query<Crew>().find()[0]
            Crew.copyCrew(crew, readCrew)
        }

        realm.close()
    }

    /**
     * KILL IT WITH FIRE
     */
    suspend fun deleteChoreography(id: String) {
        val realm = DbOpener.open(realmConfiguration, "configuration", realmConfiguration)

        realm.write {
            val readCrew = query<Crew>().find()[0]
            // Removes only the first matching id. An absent id leaves the list unchanged.
            readCrew.choreographyIds.find {
                it == id
            }?.let {
                readCrew.choreographyIds.remove(it)
            }
        }
        realm.close()
    }

    /**
     * Update choreography changes to realm
     */
    suspend fun runTransaction(id: String, performanceOnly: Boolean, update: Choreography.(Instant) -> Unit) {
        val realm = DbOpener.open(realmConfiguration, "configuration", realmConfiguration)
        realm.write {
            val query = query<Choreography>("choreoId = $0", id).find()

            // The query already filters by choreoId, so this takes the first match or does nothing
            // when there is none.
            query.find {
                it.choreoId == id
            }?.let {
                val timeNow = Instant.now()
                it.updateTimestamp = timeNow
                // A performance-only change moves updateTimestamp but keeps lastEdited. The same
                // instant is also passed to update.
                if (!performanceOnly) {
                    it.lastEdited = timeNow
                }
                it.update(timeNow)
            }
        }
        realm.close()
    }
}
