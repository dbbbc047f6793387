/*
 * Mutable property reference to Choreography.dateModified, stored as a Long.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DateModifiedProperty : MutablePropertyReference1Impl(Choreography::class.java, "dateModified", "getDateModified()J", 0) {
    /**
     * Any Number is accepted and converted with toLong: Int 5 becomes 5L, and Double 1.9 becomes
     * 1L.
     */
    override fun set(thisObj: Any?, value: Any?) {
            (thisObj as Choreography).dateModified = (value as Number).toLong()
        }

    override fun get(receiver: Any?) = (receiver as Choreography).dateModified
}
