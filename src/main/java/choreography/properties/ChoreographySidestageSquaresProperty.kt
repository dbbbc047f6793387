/*
 * Binds Choreography.sidestageSquares to a mutable property reference that reads and writes the
 * Int on the cast receiver.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographySidestageSquaresProperty : MutablePropertyReference1Impl(Choreography::class.java, "sidestageSquares", "getSidestageSquares()I", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`sidestageSquares`
    /**
     * Any Number passes; 6.2 stores 6 after toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Choreography).`sidestageSquares` = (value as Number).toInt()
    }
}
