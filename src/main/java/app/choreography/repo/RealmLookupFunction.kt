/*
 * Kinds 0 and 1 delete the Choreography or the Crew whose id equals key, returning the deleted
 * object or null if none matches. Other kinds pass key and then 5 to two calls on a semantics
 * receiver.
 */
package app.choreography.repo

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import io.realm.kotlin.MutableRealm
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.crew.Crew

class RealmLookupFunction(val key: String, val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * The no-argument form takes the last branch with the key "video thumbnail".
     */
    constructor() : this("video thumbnail", 2)

    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> (receiver as MutableRealm).query(Choreography::class, "id == $0", key).first().find()
            ?.also { receiver.delete(it) }
        1 -> (receiver as MutableRealm).query(Crew::class, "id == $0", key).first().find()
            ?.also { receiver.delete(it) }
        else -> {
            M0.s_2.d(receiver as SemanticsPropertyReceiver, key)
            M0.s_2.e(receiver, 5)
            Unit
        }
    }
}
