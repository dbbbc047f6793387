/*
 * Copies chosen attribute values from per-formation snapshots back into a choreography's
 * formations, for props when kind is 0 and for dancers otherwise. propDicts maps a formation index
 * to an identifier-keyed map of Prop or Dancer objects. appliedIndices picks which formations to
 * touch, and attributes names which values to copy. Only identifiers already present in the target
 * formation receive values, so nothing is added or removed.
 */
package app.choreography.repo

import io.realm.kotlin.MutableRealm
import com.alvatro.obnerel.domain.util.AttributeKey
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Prop

class DancerPropDictApplier(
    val propDicts: Map<Int, *>,
    val appliedIndices: Set<*>,
    val attributes: Set<*>,
    val kind: Int,
) : Function2<MutableRealm, Any?, Any?> {
    override fun invoke(mutableRealm: MutableRealm, value: Any?): Any {
        val choreography = value as Choreography
        when (kind) {
            0 -> {
                // The counts are compared before any write, so a mismatch throws before anything
                // is applied. Equal counts still allow an index that has no entry, and the
                // continue below skips such an index.
                if (propDicts.size != appliedIndices.size) {
                    throw IllegalArgumentException("Number of prop dicts should correspond to the number of applied indices")
                }
                for (index in appliedIndices as Set<Number>) {
                    // An index with no entry or a null entry is skipped. The next line indexes the
                    // formation list directly.
                    val propDict = propDicts[index.toInt()] as Map<*, *>? ?: continue
                    val formation = choreography.formations[index.toInt()]
                    for ((identifier, propWithAttributes) in propDict) {
                        for (attribute in attributes as Set<AttributeKey>) {
                            // A prop that is missing from this formation is skipped for every
                            // attribute.
                            val formationProp = formation.propDict[identifier as String]
                            if (formationProp != null) {
                                // If the snapshot prop is null, null is passed as the value for
                                // each attribute.
                                formationProp.setValue(
                                    (propWithAttributes as Prop?)?.getValue(attribute.name),
                                    attribute.name
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                if (propDicts.size != appliedIndices.size) {
                    throw IllegalArgumentException("Number of dancer dicts should correspond to the number of applied indices")
                }
                for (index in appliedIndices as Set<Number>) {
                    // This branch follows the same steps as the prop branch, but reads and writes
                    // through dancerDict, getPropertyValue and setPropertyValue.
                    val dancerDict = propDicts[index.toInt()] as Map<*, *>? ?: continue
                    val formation = choreography.formations[index.toInt()]
                    for ((identifier, dancerWithAttributes) in dancerDict) {
                        for (attribute in attributes as Set<AttributeKey>) {
                            val formationDancer = formation.dancerDict[identifier as String]
                            if (formationDancer != null) {
                                formationDancer.setPropertyValue(
                                    (dancerWithAttributes as Dancer?)?.getPropertyValue(attribute.name),
                                    attribute.name
                                )
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
