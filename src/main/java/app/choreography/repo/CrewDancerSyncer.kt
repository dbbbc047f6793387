/*
 * Applies a set of dancer changes inside a Realm write. Kind 0 removes the given ids from a
 * choreography's dancerNames, and any other kind writes indexed CrewDancer pairs into a crew's
 * dancer list.
 */
package app.choreography.repo

import io.realm.kotlin.MutableRealm
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.crew.Crew
import com.alvatro.obnerel.domain.model.crew.CrewDancer

class CrewDancerSyncer(val kind: Int, val dancerIds: Set<*>) :
    Function2<MutableRealm, Any?, Any?> {
    override fun invoke(mutableRealm: MutableRealm, value: Any?): Any? {
        when (kind) {
            0 -> {
                val choreography = value as Choreography
                for (id in dancerIds as Set<String>) {
                    choreography.dancerNames.remove(id)
                }
            }
            else -> {
                val crew = value as Crew
                for (payload in dancerIds as Set<Pair<*, *>>) {
                    val index = (payload.first as Number).toInt()
                    val dancer = payload.second as CrewDancer
                    // An in-range index overwrites that slot; any other index inserts there
                    // instead. For example, with 3 dancers, index 3 appends a fourth dancer.
                    if (index in 0 until crew.dancers.size) {
                        crew.dancers[index] = dancer
                    } else {
                        crew.dancers.add(index, dancer)
                    }
                }
            }
        }
        return Unit
    }
}
