/*
 * Mutable property reference to Choreography.horizontalSquares, an Int count.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object HorizontalSquaresProperty : MutablePropertyReference1Impl(Choreography::class.java, "horizontalSquares", "getHorizontalSquares()I", 0) {
    /**
     * Any Number is narrowed with toInt: Double 2.7 gives 2, and Long 3000000000 wraps to
     * -1294967296.
     */
    override fun set(thisObj: Any?, value: Any?) {
            (thisObj as Choreography).horizontalSquares = (value as Number).toInt()
        }

    override fun get(receiver: Any?) = (receiver as Choreography).horizontalSquares
}
