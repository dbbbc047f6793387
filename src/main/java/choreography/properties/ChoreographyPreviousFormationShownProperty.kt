/*
 * Binds Choreography.isPreviousFormationShown to a mutable property reference; get returns the
 * boxed flag and set assigns a Boolean on the cast receiver.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographyPreviousFormationShownProperty : MutablePropertyReference1Impl(Choreography::class.java, "isPreviousFormationShown", "isPreviousFormationShown()Z", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`isPreviousFormationShown`
    /**
     * Any other value type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Choreography).`isPreviousFormationShown` = (value as Boolean)
    }
}
