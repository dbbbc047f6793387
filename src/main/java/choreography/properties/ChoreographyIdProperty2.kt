/*
 * Mutable property reference to Choreography.id; set casts both receiver and value, so a
 * non-Choreography receiver or a non-String value throws ClassCastException.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographyIdProperty2 : MutablePropertyReference1Impl(Choreography::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun set(thisObj: Any?, value: Any?) {
            (thisObj as Choreography).id = value as String
        }

    override fun get(receiver: Any?) = (receiver as Choreography).id
}
