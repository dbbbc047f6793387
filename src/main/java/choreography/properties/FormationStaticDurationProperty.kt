/*
 * Exposes Formation.staticDuration as a mutable property reference, with a single shared instance
 * held in the companion object.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Formation
import kotlin.jvm.internal.MutablePropertyReference1Impl

class FormationStaticDurationProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    public override operator fun get(receiver: Any?): Any? = (receiver as Formation).staticDuration
    /**
     * Any Number is converted to Double, so an Int 4 stores as 4.0; null or a non-Number value
     * throws.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Formation).staticDuration = (value as Number).toDouble()
    }

    public companion object {
        final val STATIC_DURATION: FormationStaticDurationProperty =
            FormationStaticDurationProperty(Formation::class.java, "staticDuration", "getStaticDuration()D", 0)
    }
}
