/*
 * For kind 0 and for kinds other than 0 and 1, removes a dictionary's entries from every formation
 * and from the matching id order: kind 0 handles props and the other kinds handle dancers. Kind 1
 * instead assigns the dictionary as the choreography's dancerNames. The dictionary's keys are
 * dropped from each formation's dictionary, and the ids of its values are dropped from the order
 * list.
 */
package app.choreography.repo

import io.realm.kotlin.MutableRealm
import app.realm.copyDancerDictionary
import app.realm.copyPropDictionary
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Prop
import io.realm.kotlin.types.RealmDictionary

class RemovedNamesPruner(val props: RealmDictionary<*>, val kind: Int) :
    Function2<MutableRealm, Any?, Any> {
    override fun invoke(mutableRealm: MutableRealm, value: Any?): Any {
        val choreography = value as Choreography
        when (kind) {
            0 -> {
                for (formation in choreography.formations) {
                    // Keys are removed from the dictionary returned by copyPropDictionary, and
                    // that result is then assigned back to the formation.
                    val filteredMap = copyPropDictionary(formation.propDict)
                    for ((key, _) in props) {
                        filteredMap.remove(key as String)
                    }
                    formation.propDict = filteredMap
                }
                // A null value contributes no id. Its key is still removed from the formations,
                // but propIdOrder does not change for it.
                choreography.propIdOrder.removeAll(e9.p_2.i1(props.values.mapNotNull { (it as Prop?)?.id }))
            }
            1 -> {
                choreography.dancerNames = props as RealmDictionary<String>
            }
            else -> {
                for (formation in choreography.formations) {
                    val filteredMap = copyDancerDictionary(formation.dancerDict)
                    for ((key, _) in props) {
                        filteredMap.remove(key as String)
                    }
                    formation.dancerDict = filteredMap
                }
                choreography.dancerIdOrder.removeAll(e9.p_2.i1(props.values.mapNotNull { (it as Dancer?)?.id }))
            }
        }
        return Unit
    }
}
