/*
 * Binds Prop.rotation to a mutable property reference that reads and assigns the Float on the cast
 * Prop.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Prop
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PropRotationProperty : MutablePropertyReference1Impl(Prop::class.java, "rotation", "getRotation()F", 0) {
    override fun get(receiver: Any?): Any = (receiver as Prop).`rotation`
    /**
     * Any Number passes; 90 stores 90.0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Prop).`rotation` = (value as Number).toFloat()
    }
}
