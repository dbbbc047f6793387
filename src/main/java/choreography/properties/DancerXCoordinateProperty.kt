/*
 * Exposes Dancer.xCoordinate as a mutable property reference, with a single shared instance held
 * in the companion object.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Dancer
import kotlin.jvm.internal.MutablePropertyReference1Impl

class DancerXCoordinateProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    public override operator fun get(receiver: Any?): Any? = (receiver as Dancer).xCoordinate
    /**
     * Accepts any Number, so 3 stores as 3.0f and 2.5 as 2.5f; a non-Number value or a non-Dancer
     * receiver throws ClassCastException.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Dancer).xCoordinate = (value as Number).toFloat()
    }

    public companion object {
        final val X_COORDINATE: DancerXCoordinateProperty =
            DancerXCoordinateProperty(Dancer::class.java, "xCoordinate", "getXCoordinate()F", 0)
    }
}
