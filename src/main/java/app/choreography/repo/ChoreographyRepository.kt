/*
 * Reads and writes stored choreographies through short-lived realms: each method opens a realm
 * from realmConfiguration, runs its query or transaction, then closes it. Edits to an existing
 * choreography go through writeChoreography, which wraps a (MutableRealm, Choreography) action in
 * RealmWriteAction. The lookup by id, the dateModified refresh and the action therefore all happen
 * in one transaction. Objects handed back to callers are copied out with copyFromRealm before the
 * realm closes, and incoming formations are detached before they are written. observeChoreography
 * is the exception: its realm stays open until the launched job completes.
 */
package app.choreography.repo

import kotlinx.coroutines.CoroutineScope
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.alvatro.obnerel.domain.util.AttributeKey
import edits.TwoStringWriteAction
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.types.RealmDictionary
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import choreography.properties.StageGrid
import app.audio.ChoreographyRepository as LegacyChoreographyRepository
import writes.ChoreographyWriteBlock
import writes.StageGridWriteAction

class ChoreographyRepository(
    val fileRepo: FileRepository,
    val cache: LegacyChoreographyRepository,
    val realmConfiguration: RealmConfiguration,
) {
    /** One realm kept open for queries that are observed as flows (the stage editor's). */
    val realm: Realm by lazy { Realm.open(realmConfiguration) }

    /**
     * First removes the music directory for this id (recursively, and only if it exists) and the
     * cache entry. Then it runs RealmLookupFunction(choreographyId, 0) inside a write transaction
     * on a fresh realm.
     */
    suspend fun deleteChoreography(choreographyId: String) {
        val musicDirectory = fileRepo.getMusicDirectory(choreographyId)
        if (musicDirectory.exists()) {
            musicDirectory.deleteRecursively()
        }
        cache.remove(choreographyId)

        val realm = Realm.open(realmConfiguration)
        realm.write(RealmLookupFunction(choreographyId, 0))
        realm.close()
    }

    // Copied out of a fresh realm, which sees the latest write, so that realm can be closed.
    fun getChoreography(id: String): Choreography? {
        val realm = Realm.open(realmConfiguration)
        try {
            // first().find() yields null when no choreography has this id, and null is then
            // returned.
            return realm.query<Choreography>(
                "id == $0",
                id,
            ).first().find()?.copyFromRealm()
        } finally {
            realm.close()
        }
    }

    /**
     * Builds an unmanaged copy of the requested dancers for each formation index, and every index
     * must be a valid position in formations. Each index gets an entry, possibly empty, in the
     * iteration order of formationIndices, and ids missing from a formation are skipped. Example:
     * indices {0, 2} and ids {a, b}, with b absent in formation 2, give {0: {a, b}, 2: {a}}. Null
     * means the choreography id was not found.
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

        val result = LinkedHashMap<Int, RealmDictionary<Dancer?>>()
        for (index in formationIndices) {
            val dancers = realmDictionaryOf<Dancer?>()
            for (dancerId in dancerIds) {
                val dancer = choreography.formations[index].dancerDict[dancerId]
                if (dancer != null) {
                    // Copied so the dancer stays readable after the realm is closed below.
                    dancers[dancerId] = dancer.copyFromRealm()
                }
            }
            result[index] = dancers
        }

        realm.close()

        return result
    }

    /**
     * Works like copyDancers but reads propDict, giving unmanaged prop copies per formation index,
     * or null for an unknown choreography id.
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

    /**
     * The three timestamp updates differ only in ChoreographyUpdater's second argument (0 here, 2
     * for formations, 1 for dancers), and each also refreshes dateModified. crewId is looked up as
     * a choreography id, since writeChoreography always uses kind 0.
     */
    suspend fun updateCrewTimestamp(
        crewId: String,
        timestamp: Int,
    ) {
        writeChoreography(
            choreographyId = crewId,
            touchTimestamp = true,
            writeAction = ChoreographyUpdater(timestamp, 0),
        )
    }

    suspend fun updateFormationTimestamp(
        choreographyId: String,
        timestamp: Int,
    ) {
        writeChoreography(
            choreographyId = choreographyId,
            touchTimestamp = true,
            writeAction = ChoreographyUpdater(timestamp, 2),
        )
    }

    suspend fun updateDancerTimestamp(
        choreographyId: String,
        timestamp: Int,
    ) {
        writeChoreography(
            choreographyId = choreographyId,
            touchTimestamp = true,
            writeAction = ChoreographyUpdater(timestamp, 1),
        )
    }

    /**
     * Applies the stage grid through StageGridWriteAction(1, updates) in one transaction that also
     * refreshes dateModified.
     */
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
     * The realm stays open while the returned job runs, so the managed choreography can keep
     * emitting, and is closed when the job ends. An unknown id yields a job that finishes without
     * calling function.
     */
    fun observeChoreography(
        id: String,
        configuration: CoroutineScope,
        function: (Any?) -> Unit,
    ): Job {
        // The query result is a live managed object that stays valid only while this realm is
        // open, so closing is tied to the job's completion.
        val realm = Realm.open(realmConfiguration)
        val choreography = realm.query<Choreography>(
            "id == $0",
            id,
        ).first().find()

        // invokeOnCompletion fires on normal end, failure and cancellation alike, so the realm is
        // closed in each case.
        return configuration.launch(
            block = ChoreographyFlowCoroutine(
                choreography = choreography,
                function = function,
            ),
        ).apply { invokeOnCompletion { realm.close() } }
    }

    /**
     * Writes the pair (id, value) through TwoStringWriteAction with mode 3, and either string may
     * be null.
     */
    suspend fun updateChoreographyMetadata(
        choreographyId: String,
        id: String?,
        value: String?,
    ) {
        writeChoreography(
            choreographyId = choreographyId,
            touchTimestamp = true,
            writeAction = TwoStringWriteAction(id, 3, value),
        )
    }

    /**
     * RealmWriteAction with kind 0 looks the choreography up by id inside the transaction, sets
     * dateModified to the current epoch seconds when touchTimestamp is true, then runs
     * writeAction. An unknown id ends the transaction without calling writeAction, so nothing
     * changes and no error is raised.
     */
    suspend fun writeChoreography(
        choreographyId: String,
        touchTimestamp: Boolean,
        writeAction: (MutableRealm, Choreography) -> Any?,
    ) {
        val realm = Realm.open(realmConfiguration)
        // The cast holds because RealmWriteAction with kind 0 only passes a Choreography to
        // writeAction.
        @Suppress("UNCHECKED_CAST")
        val action = RealmWriteAction(
            id = choreographyId,
            touchTimestamp = touchTimestamp,
            writeAction = writeAction as (MutableRealm, Any) -> Any?,
            kind = 0,
        )
        // write suspends until the transaction commits, so the realm is closed only afterwards.
        realm.write(action)
        realm.close()
    }

    /**
     * Stores choreography only when no record has its id, and leaves an existing record unchanged.
     * writeBlocking blocks the calling thread until ChoreographyWriteBlock(2, choreography)
     * commits.
     */
    fun saveIfMissing(choreography: Choreography) {
        val realm = Realm.open(realmConfiguration)
        val exists = realm.query<Choreography>("id == $0", choreography.id).first().find() != null
        if (!exists) {
            realm.writeBlocking(ChoreographyWriteBlock(2, choreography))
        }
        realm.close()
    }

    /** Replaces the formation at index (which must exist) with formation. */
    suspend fun setFormation(choreographyId: String, index: Int, formation: Formation) {
        // The last FormationInsertOrReplace argument (1 here, 0 in updateFormation) is the only
        // difference between the two methods.
        writeChoreography(choreographyId, true, FormationInsertOrReplace(index, detached(formation), 1))
    }

    /** Inserts formation at index; index may equal the number of formations (append). */
    suspend fun updateFormation(choreographyId: String, index: Int, formation: Formation) {
        writeChoreography(choreographyId, true, FormationInsertOrReplace(index, detached(formation), 0))
    }

    /**
     * Puts dancers and props (keyed by formation index) into their formations and adds the dancer
     * names, in one write.
     */
    suspend fun updateFrame(
        choreographyId: String,
        farNotations: Map<Int, RealmDictionary<Dancer?>>?,
        farSelection: RealmDictionary<String>?,
        revertToPersistent: Map<Int, RealmDictionary<Prop?>>?,
    ) {
        // All three steps share one transaction, so dancers, names and props are stored together
        // or not at all. Dancers are written before props, each through FormationMembersWriter
        // (kind 0 for dancers, 1 for props), and null arguments are skipped.
        writeChoreography(choreographyId, true) { realm, choreography ->
            if (farNotations != null) FormationMembersWriter(farNotations, 0).invoke(realm, choreography)
            if (farSelection != null) choreography.dancerNames.putAll(farSelection)
            if (revertToPersistent != null) FormationMembersWriter(revertToPersistent, 1).invoke(realm, choreography)
        }
    }

    /** Takes the dancers (with their names) and the props out of every formation and the id orders. */
    suspend fun applySelection(
        choreographyId: String,
        dancers: RealmDictionary<Dancer?>,
        props: RealmDictionary<Prop?>,
    ) {
        // Each writeChoreography call below is a separate transaction that refreshes dateModified
        // again, and an empty dictionary skips its writes. Dancer pruning runs before
        // CrewDancerSyncer receives the dancer ids.
        if (dancers.isNotEmpty()) {
            writeChoreography(choreographyId, true, RemovedNamesPruner(dancers, 2))
            writeChoreography(choreographyId, true, CrewDancerSyncer(0, dancers.keys))
        }
        if (props.isNotEmpty()) {
            writeChoreography(choreographyId, true, RemovedNamesPruner(props, 0))
        }
    }

    /** Copies the persist attributes of the given dancers into the formations at pastIndices. */
    suspend fun commitDancers(
        choreographyId: String,
        application: Map<Int, RealmDictionary<Dancer?>>,
        pastIndices: Set<Int>,
        persist: Set<AttributeKey>,
    ) {
        // The last DancerPropDictApplier argument selects dancers (1) or props (0, used in
        // commitProps).
        writeChoreography(choreographyId, true, DancerPropDictApplier(application, pastIndices, persist, 1))
    }

    /** Copies the persist attributes of the given props into the formations at propIndices. */
    suspend fun commitProps(
        choreographyId: String,
        application: Map<Int, RealmDictionary<Prop?>>,
        propIndices: Set<Int>,
        persist: Set<AttributeKey>,
    ) {
        writeChoreography(choreographyId, true, DancerPropDictApplier(application, propIndices, persist, 0))
    }

    /** Writes a snapshot back over the stored choreography with the same id. */
    suspend fun restoreChoreography(choreography: Choreography) {
        // copyToRealm takes unmanaged objects, so a managed argument is copied out first.
        // UpdatePolicy.ALL then overwrites every field of the stored object with the same primary
        // key.
        val snapshot = if (choreography.isManaged()) choreography.copyFromRealm() else choreography
        val realm = Realm.open(realmConfiguration)
        realm.write { copyToRealm(snapshot, UpdatePolicy.ALL) }
        realm.close()
    }

    /** Replaces the formations with formations, in their order. */
    suspend fun reorderFormations(choreographyId: String, formations: ArrayList<Formation>) {
        // The formation list sheet passes an empty order when nothing was moved.
        if (formations.isEmpty()) return
        // The copies are made before the transaction opens, so the write only swaps the list
        // contents.
        val copies = formations.map { detached(it) }
        // clear and addAll run in the same transaction, so readers never see the list empty, and
        // the new order is exactly the order of formations.
        writeChoreography(choreographyId, true) { _, choreography ->
            choreography.formations.clear()
            choreography.formations.addAll(copies)
        }
    }

    // Formations read from an observed (frozen) choreography are copied out before being written.
    private fun detached(formation: Formation): Formation =
        if (formation.isManaged()) formation.copyFromRealm() else formation

}
