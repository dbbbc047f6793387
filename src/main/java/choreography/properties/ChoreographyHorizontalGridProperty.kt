/*
 * Binds Choreography.horizontalGrid, an Int per its getter descriptor, to a mutable property
 * reference with direct get and set.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographyHorizontalGridProperty : MutablePropertyReference1Impl(Choreography::class.java, "horizontalGrid", "getHorizontalGrid()I", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`horizontalGrid`
    /**
     * Accepts any Number; toInt truncates, so 3.5 stores 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Choreography).`horizontalGrid` = (value as Number).toInt()
    }
}
