/*
 * Exposes Formation.dancerDict as a mutable property reference, with a single shared instance held
 * in the companion object.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import io.realm.kotlin.types.RealmDictionary
import kotlin.jvm.internal.MutablePropertyReference1Impl

class FormationDancerDictProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    public override operator fun get(receiver: Any?): Any? = (receiver as Formation).dancerDict
    /**
     * The element type is unchecked, so a RealmDictionary of another type passes here and may fail
     * only when an entry is later read as Dancer; null throws because the cast is to a non-null
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Formation).dancerDict = (value as RealmDictionary<Dancer?>)
    }

    public companion object {
        final val DANCER_DICT: FormationDancerDictProperty = FormationDancerDictProperty(
            Formation::class.java, "dancerDict", "getDancerDict()Lio/realm/kotlin/types/RealmDictionary;", 0
        )
    }
}
