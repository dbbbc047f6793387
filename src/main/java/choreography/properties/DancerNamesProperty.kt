/*
 * Mutable property reference to Choreography.dancerNames, a RealmDictionary of Strings; set
 * assigns the whole dictionary after an unchecked generic cast, so element types are not verified
 * at runtime.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import io.realm.kotlin.types.RealmDictionary
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DancerNamesProperty : MutablePropertyReference1Impl(Choreography::class.java, "dancerNames", "getDancerNames()Lio/realm/kotlin/types/RealmDictionary;", 0) {
    override fun set(thisObj: Any?, value: Any?) {
            (thisObj as Choreography).dancerNames = value as RealmDictionary<String>
        }

    override fun get(receiver: Any?) = (receiver as Choreography).dancerNames
}
