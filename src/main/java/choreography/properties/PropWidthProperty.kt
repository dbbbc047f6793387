/*
 * Binds Prop.width to a mutable property reference with direct Float get and set.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Prop
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PropWidthProperty : MutablePropertyReference1Impl(Prop::class.java, "width", "getWidth()F", 0) {
    override fun get(receiver: Any?): Any = (receiver as Prop).`width`
    /**
     * Any Number converts via toFloat, so 3L stores 3.0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Prop).`width` = (value as Number).toFloat()
    }
}
