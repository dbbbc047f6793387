/*
 * Binds Prop.opacity to a mutable property reference whose get and set act on the Float directly.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Prop
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PropOpacityProperty : MutablePropertyReference1Impl(Prop::class.java, "opacity", "getOpacity()F", 0) {
    override fun get(receiver: Any?): Any = (receiver as Prop).`opacity`
    /**
     * An Int 1 stores 1.0 via toFloat.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Prop).`opacity` = (value as Number).toFloat()
    }
}
