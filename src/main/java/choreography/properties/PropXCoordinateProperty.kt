/*
 * Binds Prop.xCoordinate to a mutable property reference that reads and writes the Float on the
 * cast Prop.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Prop
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PropXCoordinateProperty : MutablePropertyReference1Impl(Prop::class.java, "xCoordinate", "getXCoordinate()F", 0) {
    override fun get(receiver: Any?): Any = (receiver as Prop).`xCoordinate`
    /**
     * A Double 1.5 stores 1.5f via toFloat.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Prop).`xCoordinate` = (value as Number).toFloat()
    }
}
