/*
 * Called inside an open write transaction with that transaction's MutableRealm and a choreography
 * found in it, as updateFrame does through writeChoreography. Each formation is resolved with
 * findLatest before the put, while the order list is appended on the choreography passed in.
 */
package app.choreography.repo

import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Prop
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmDictionary

// Puts the given members of each formation index into the latest version of that formation,
// dancers for kind 0 and props otherwise, then appends the ids of the first entry to the order list.
class FormationMembersWriter(
    val members: Map<Int, RealmDictionary<*>>,
    val kind: Int,
) : (MutableRealm, Choreography) -> Unit {
    override fun invoke(realm: MutableRealm, choreography: Choreography) {
        when (kind) {
            0 -> {
                // Walks formation positions rather than map keys, so a key outside 0 until
                // formations.size is never written. Example: with 3 formations and members for
                // keys 0 and 5, only formation 0 is touched.
                for (formationIndex in 0 until choreography.formations.size) {
                    // A null value is stored as a null entry under its key, and the put is skipped
                    // when findLatest returns null.
                    members[formationIndex]?.forEach { (key, dancer) ->
                        realm.findLatest(choreography.formations[formationIndex])?.dancerDict?.put(
                            key,
                            dancer as Dancer?,
                        )
                    }
                }
                // Only the first map entry supplies order ids, taken from each dancer's id rather
                // than its key and skipping nulls. They are appended after the ids already in
                // dancerIdOrder.
                members.values.firstOrNull()?.values?.mapNotNull { dancer ->
                    (dancer as Dancer?)?.id
                }?.also { dancerIdOrder ->
                    choreography.dancerIdOrder.addAll(dancerIdOrder)
                }
            }
            else -> {
                for (formationIndex in 0 until choreography.formations.size) {
                    members[formationIndex]?.forEach { (key, prop) ->
                        realm.findLatest(choreography.formations[formationIndex])?.propDict?.put(
                            key,
                            prop as Prop?,
                        )
                    }
                }
                // Same order rule as for dancers, applied to propIdOrder.
                members.values.firstOrNull()?.values?.mapNotNull { prop ->
                    (prop as Prop?)?.id
                }?.also { propIdOrder ->
                    choreography.propIdOrder.addAll(propIdOrder)
                }
            }
        }
    }
}
