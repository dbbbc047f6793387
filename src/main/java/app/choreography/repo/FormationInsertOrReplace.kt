package app.choreography.repo

import O8.I0_2
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation

class FormationInsertOrReplace(
    val index: Int,
    val formation: Formation,
    val mode: Int,
) : Function2<I0_2, Any?, Any?> {
    override fun invoke(mutableRealm: I0_2, value: Any?): Any? {
        val choreography = value as Choreography
        // Mode 0 inserts and allows an index equal to size. Any other mode replaces and needs an
        // existing index.
        when (mode) {
            0 -> choreography.formations.add(index, formation)
            else -> choreography.formations[index] = formation
        }
        return Unit
    }
}
