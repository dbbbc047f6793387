package app.choreography.repo

import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Prop
import edits.TwoStringWriteAction
import app.realm.MutableRealm
import io.realm.kotlin.Realm
import app.realm.RealmConfiguration
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.types.RealmDictionary
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import choreography.properties.StageGrid
import storage.ChoreographyRepository as LegacyChoreographyRepository
import writes.ChoreographyWriteBlock
import writes.StageGridWriteAction

class ChoreographyRepository(
    val fileRepo: FileRepository,
    val cache: LegacyChoreographyRepository,
    val realmConfiguration: RealmConfiguration,
) {
    /**
     * The music files and the cached entry are removed before the stored record is deleted, all
     * for the same id.
     */
    suspend fun deleteChoreography(choreographyId: String) {
        val musicDirectory = fileRepo.getMusicDirectory(choreographyId)
        if (musicDirectory.exists()) {
            musicDirectory.deleteRecursively()
        }
        cache.remove(choreographyId)

        // A fresh realm is opened per call and closed once the write transaction returns.
        val realm = Realm.open(realmConfiguration)
        realm.write(ChoreographyDeleteAction(choreographyId, 0))
        realm.close()
    }

    // The realm stays open because the returned object is a live, managed instance.
    fun getChoreography(id: String): Choreography? {
        val realm = Realm.open(realmConfiguration)
        return realm.query<Choreography>(
            "id == $0",
            id,
        ).first().find()
    }

    /**
     * Returns detached copies per requested formation index, keyed by dancer id, or null when no
     * choreography has this id. Every index gets an entry, which is empty if none of the ids is
     * present. Each index must be within formations.
     */
    fun copyDancers(
        choreographyId: String,
        dancerIds: Set<String>,
        formationIndices: Set<Int>,
    ): LinkedHashMap<Int, RealmDictionary<Dancer?>>? {
        val realm = Realm.open(realmConfiguration)

        val choreography = realm.query<Choreography>(
            "id == $0",
            choreographyId,
        ).first().find()
        if (choreography == null) {
            realm.close()
            return null
        }

        // Insertion order follows formationIndices, which decides which entry
        // FormationMembersWriter reads first.
        val result = LinkedHashMap<Int, RealmDictionary<Dancer?>>()
        for (index in formationIndices) {
            val dancers = realmDictionaryOf<Dancer?>()
            for (dancerId in dancerIds) {
                val dancer = choreography.formations[index].dancerDict[dancerId]
                if (dancer != null) {
                    // Dancers are copied out because managed objects are no longer readable after
                    // realm.close().
                    dancers[dancerId] = dancer.copyFromRealm()
                }
            }
            result[index] = dancers
        }

        realm.close()

        return result
    }

    /**
     * This has the same contract as copyDancers, for props keyed by prop id.
     */
    fun copyProps(
        choreographyId: String,
        propIds: Set<String>,
        formationIndices: Set<Int>,
    ): LinkedHashMap<Int, RealmDictionary<Prop?>>? {
        val realm = Realm.open(realmConfiguration)

        val choreography = realm.query<Choreography>(
            "id == $0",
            choreographyId,
        ).first().find()
        if (choreography == null) {
            realm.close()
            return null
        }

        val result = LinkedHashMap<Int, RealmDictionary<Prop?>>()
        for (index in formationIndices) {
            val props = realmDictionaryOf<Prop?>()
            for (propId in propIds) {
                val prop = choreography.formations[index].propDict[propId]
                if (prop != null) {
                    props[propId] = prop.copyFromRealm()
                }
            }
            result[index] = props
        }

        realm.close()

        return result
    }

    suspend fun updateCrewTimestamp(
        crewId: String,
        timestamp: Int,
    ) {
        writeChoreography(
            choreographyId = crewId,
            touchTimestamp = true,
            writeAction = IntValueWriteAction(timestamp, 0),
        )
    }

    suspend fun updateFormationTimestamp(
        choreographyId: String,
        timestamp: Int,
    ) {
        writeChoreography(
            choreographyId = choreographyId,
            touchTimestamp = true,
            writeAction = IntValueWriteAction(timestamp, 2),
        )
    }

    suspend fun updateDancerTimestamp(
        choreographyId: String,
        timestamp: Int,
    ) {
        writeChoreography(
            choreographyId = choreographyId,
            touchTimestamp = true,
            writeAction = IntValueWriteAction(timestamp, 1),
        )
    }

    suspend fun updateChoreography(
        choreographyId: String,
        updates: StageGrid,
    ) {
        writeChoreography(
            choreographyId = choreographyId,
            touchTimestamp = true,
            writeAction = StageGridWriteAction(1, updates),
        )
    }

    /**
     * The realm is left open so the managed choreography can keep emitting. An unknown id yields a
     * job that finishes without calling function.
     */
    fun observeChoreography(
        id: String,
        configuration: d2.a_2,
        function: (Any?) -> Unit,
    ): Job {
        val realm = Realm.open(realmConfiguration)
        val choreography = realm.query<Choreography>(
            "id == $0",
            id,
        ).first().find()

        return configuration.launch(
            block = ChoreographyFlowCoroutine(
                choreography = choreography,
                function = function,
            ),
        )
    }

    suspend fun updateChoreographyMetadata(
        choreographyId: String,
        musicStorageId: String?,
        musicUri: String?,
    ) {
        writeChoreography(
            choreographyId = choreographyId,
            touchTimestamp = true,
            writeAction = TwoStringWriteAction(musicStorageId, 3, musicUri),
        )
    }

    /**
     * Runs writeAction on the choreography with this id in one write transaction. An unknown id
     * writes nothing.
     */
    suspend fun writeChoreography(
        choreographyId: String,
        touchTimestamp: Boolean,
        writeAction: (MutableRealm, Choreography) -> Unit,
    ) {
        val realm = Realm.open(realmConfiguration)
        // The cast holds because with kind 0 RealmWriteAction only passes a Choreography to the
        // action.
        @Suppress("UNCHECKED_CAST")
        val action = RealmWriteAction(
            id = choreographyId,
            touchTimestamp = touchTimestamp,
            writeAction = writeAction as (MutableRealm, Any) -> Unit,
            kind = 0,
        )
        realm.write(action)
        realm.close()
    }

    /**
     * An existing choreography with the same id is left as it is, and only a missing one is
     * written.
     */
    fun saveIfMissing(choreography: Choreography) {
        val realm = Realm.open(realmConfiguration)
        val exists = realm.query<Choreography>("id == $0", choreography.choreographyId).first().find() != null
        if (!exists) {
            realm.writeBlocking(ChoreographyWriteBlock(2, choreography))
        }
        realm.close()
    }

}
