/*
 * Binds Choreography.frontstageSquares to a mutable property reference that reads and writes the
 * Int directly on the cast receiver.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographyFrontstageSquaresProperty : MutablePropertyReference1Impl(Choreography::class.java, "frontstageSquares", "getFrontstageSquares()I", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`frontstageSquares`
    /**
     * Any Number converts via toInt, so 4.9 stores 4.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Choreography).`frontstageSquares` = (value as Number).toInt()
    }
}
