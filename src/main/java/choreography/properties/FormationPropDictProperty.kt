/*
 * Exposes Formation.propDict as a mutable property reference, with a single shared instance held
 * in the companion object.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop
import io.realm.kotlin.types.RealmDictionary
import kotlin.jvm.internal.MutablePropertyReference1Impl

class FormationPropDictProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    public override operator fun get(receiver: Any?): Any? = (receiver as Formation).propDict
    /**
     * The element type is unchecked, so a RealmDictionary of another type passes here and may fail
     * only when an entry is later read as Prop; null throws because the cast is to a non-null
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Formation).propDict = (value as RealmDictionary<Prop?>)
    }

    public companion object {
        final val PROP_DICT: FormationPropDictProperty = FormationPropDictProperty(
            Formation::class.java, "propDict", "getPropDict()Lio/realm/kotlin/types/RealmDictionary;", 0
        )
    }
}
