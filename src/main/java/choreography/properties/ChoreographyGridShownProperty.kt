/*
 * Binds Choreography.isGridShown to a mutable property reference; get reads the flag and set
 * assigns it on the cast receiver.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographyGridShownProperty : MutablePropertyReference1Impl(Choreography::class.java, "isGridShown", "isGridShown()Z", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`isGridShown`
    /**
     * Only a Boolean passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Choreography).`isGridShown` = (value as Boolean)
    }
}
