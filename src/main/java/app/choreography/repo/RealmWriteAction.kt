package app.choreography.repo

import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.crew.Crew
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmInstant

// Finds a choreography (kind 0) or a crew (any other kind) by id inside a write transaction,
// optionally refreshes its modification time and then applies writeAction to it.
class RealmWriteAction(
    val id: String,
    val touchTimestamp: Boolean,
    val writeAction: (MutableRealm, Any) -> Any?,
    val kind: Int,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        when (kind) {
            0 -> {
                // An unknown id ends the transaction with nothing written, and writeAction is not
                // called.
                val choreography =
                    realm.query<Choreography>("id == $0", id).first().find() ?: return
                if (touchTimestamp) {
                    // This is set before writeAction runs, so the action can still overwrite
                    // dateModified.
                    choreography.dateModified = RealmInstant.now().epochSeconds
                }
                writeAction(realm, choreography)
            }
            else -> {
                // This is the same lookup as above, against Crew. Any nonzero kind lands here.
                val crew = realm.query<Crew>("id == $0", id).first().find() ?: return
                if (touchTimestamp) {
                    crew.dateModified = RealmInstant.now().epochSeconds
                }
                writeAction(realm, crew)
            }
        }
    }
}
