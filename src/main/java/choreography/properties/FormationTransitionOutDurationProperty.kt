/*
 * Exposes Formation.transitionOutDuration as a mutable property reference, with a single shared
 * instance held in the companion object.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Formation
import kotlin.jvm.internal.MutablePropertyReference1Impl

class FormationTransitionOutDurationProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    public override operator fun get(receiver: Any?): Any? = (receiver as Formation).transitionOutDuration
    /**
     * Any Number is converted to Double, so an Int 2 stores as 2.0 and a Float 1.5f as 1.5; null
     * or a non-Number value throws.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Formation).transitionOutDuration = (value as Number).toDouble()
    }

    public companion object {
        final val TRANSITION_OUT_DURATION: FormationTransitionOutDurationProperty =
            FormationTransitionOutDurationProperty(
                Formation::class.java, "transitionOutDuration", "getTransitionOutDuration()D", 0
            )
    }
}
