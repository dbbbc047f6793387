/*
 * Mutable property reference to Choreography.formations, a RealmList of Formation; get returns the
 * list, and set replaces the field with the given list.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FormationsProperty : MutablePropertyReference1Impl(Choreography::class.java, "formations", "getFormations()Lio/realm/kotlin/types/RealmList;", 0) {
    /**
     * The generic cast is unchecked, so only the RealmList type is verified, not the elements.
     */
    override fun set(thisObj: Any?, value: Any?) {
            (thisObj as Choreography).formations = value as RealmList<Formation>
        }

    override fun get(receiver: Any?) = (receiver as Choreography).formations
}
