/*
 * Binds Prop.isAspectRatioLocked to a mutable property reference whose get and set act directly on
 * the cast Prop.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Prop
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PropAspectRatioLockedProperty : MutablePropertyReference1Impl(Prop::class.java, "isAspectRatioLocked", "isAspectRatioLocked()Z", 0) {
    override fun get(receiver: Any?): Any = (receiver as Prop).`isAspectRatioLocked`
    /**
     * Non-Boolean values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Prop).`isAspectRatioLocked` = (value as Boolean)
    }
}
