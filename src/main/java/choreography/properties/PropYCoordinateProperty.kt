/*
 * Binds Prop.yCoordinate to a mutable property reference whose get and set act directly on the
 * Float.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Prop
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PropYCoordinateProperty : MutablePropertyReference1Impl(Prop::class.java, "yCoordinate", "getYCoordinate()F", 0) {
    override fun get(receiver: Any?): Any = (receiver as Prop).`yCoordinate`
    /**
     * Any Number passes; an Int 4 stores 4.0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Prop).`yCoordinate` = (value as Number).toFloat()
    }
}
