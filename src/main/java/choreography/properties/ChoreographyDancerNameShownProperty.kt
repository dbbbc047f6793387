/*
 * Binds Choreography.isDancerNameShown to a mutable property reference; get boxes the Boolean and
 * set writes it straight onto the cast receiver.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographyDancerNameShownProperty : MutablePropertyReference1Impl(Choreography::class.java, "isDancerNameShown", "isDancerNameShown()Z", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`isDancerNameShown`
    /**
     * A receiver that is not a Choreography fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Choreography).`isDancerNameShown` = (value as Boolean)
    }
}
