/*
 * Binds Choreography.backstageSquares to a mutable property reference that reads and writes the
 * Int field directly.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographyBackstageSquaresProperty : MutablePropertyReference1Impl(Choreography::class.java, "backstageSquares", "getBackstageSquares()I", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`backstageSquares`
    /**
     * Accepts any Number via toInt, so 2.7 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Choreography).`backstageSquares` = (value as Number).toInt()
    }
}
