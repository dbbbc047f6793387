/*
 * Writes one formation into a choreography's list at index during a Realm write. Mode 0 inserts it
 * and shifts later formations up; any other mode replaces the formation already at that index.
 */
package app.choreography.repo

import io.realm.kotlin.MutableRealm
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation

class FormationInsertOrReplace(
    val index: Int,
    val formation: Formation,
    val mode: Int,
) : Function2<MutableRealm, Any?, Any?> {
    override fun invoke(mutableRealm: MutableRealm, value: Any?): Any? {
        val choreography = value as Choreography
        when (mode) {
            0 -> choreography.formations.add(index, formation)
            else -> choreography.formations[index] = formation
        }
        return Unit
    }
}
