/*
 * Binds Choreography.id to a mutable property reference whose get and set go straight to the
 * property on the cast receiver.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographyIdProperty : MutablePropertyReference1Impl(Choreography::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`id`
    /**
     * Non-String values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Choreography).`id` = (value as String)
    }
}
