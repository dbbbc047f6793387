/*
 * Binds Choreography.shouldSnapToGrid, read through getShouldSnapToGrid per its descriptor, to a
 * mutable property reference with direct get and set.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographyShouldSnapToGridProperty : MutablePropertyReference1Impl(Choreography::class.java, "shouldSnapToGrid", "getShouldSnapToGrid()Z", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`shouldSnapToGrid`
    /**
     * Non-Boolean values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Choreography).`shouldSnapToGrid` = (value as Boolean)
    }
}
