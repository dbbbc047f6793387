/*
 * Binds Choreography.verticalSquares to a mutable property reference that reads and writes the Int
 * directly on the cast receiver.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographyVerticalSquaresProperty : MutablePropertyReference1Impl(Choreography::class.java, "verticalSquares", "getVerticalSquares()I", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`verticalSquares`
    /**
     * Any Number converts via toInt, so 8.99 stores 8.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Choreography).`verticalSquares` = (value as Number).toInt()
    }
}
