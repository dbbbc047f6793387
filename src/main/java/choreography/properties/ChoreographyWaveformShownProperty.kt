/*
 * Binds Choreography.isWaveformShown to a mutable property reference; get reads the flag and set
 * writes it on the cast receiver.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographyWaveformShownProperty : MutablePropertyReference1Impl(Choreography::class.java, "isWaveformShown", "isWaveformShown()Z", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`isWaveformShown`
    /**
     * Only a Boolean value passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Choreography).`isWaveformShown` = (value as Boolean)
    }
}
