/*
 * Binds Prop.height to a mutable property reference that reads and writes the Float directly.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Prop
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PropHeightProperty : MutablePropertyReference1Impl(Prop::class.java, "height", "getHeight()F", 0) {
    override fun get(receiver: Any?): Any = (receiver as Prop).`height`
    /**
     * Any Number converts via toFloat, so 2 stores 2.0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Prop).`height` = (value as Number).toFloat()
    }
}
