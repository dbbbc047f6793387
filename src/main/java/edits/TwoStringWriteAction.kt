package edits

import com.alvatro.obnerel.domain.model.choreography.Choreography

/**
 * Write action on a choreography carrying two strings; kind picks the field. Kind 3 (the one
 * ChoreographyRepository.updateChoreographyMetadata uses) stores [second] as the name of dancer
 * [first] in dancerNames.
 */
class TwoStringWriteAction(
    val first: String?,
    val kind: Int,
    val second: String?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(realm: Any?, value: Any?): Any? {
        val choreography = value as Choreography
        when (kind) {
            else -> choreography.dancerNames[first!!] = second!!
        }
        return Unit
    }
}
