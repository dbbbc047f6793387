/*
 * Binds Choreography.isAudienceOnTop to a reusable mutable property reference; get and set cast
 * the receiver and read or write the flag directly.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographyAudienceOnTopProperty : MutablePropertyReference1Impl(Choreography::class.java, "isAudienceOnTop", "isAudienceOnTop()Z", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`isAudienceOnTop`
    /**
     * Non-Boolean values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Choreography).`isAudienceOnTop` = (value as Boolean)
    }
}
