/*
 * Binds Choreography.verticalGrid to a mutable property reference whose get and set act directly
 * on the Int property.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographyVerticalGridProperty : MutablePropertyReference1Impl(Choreography::class.java, "verticalGrid", "getVerticalGrid()I", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`verticalGrid`
    /**
     * Accepts any Number; a Long 7 becomes Int 7 via toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Choreography).`verticalGrid` = (value as Number).toInt()
    }
}
