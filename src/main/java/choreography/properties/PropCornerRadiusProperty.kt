/*
 * Exposes Prop.cornerRadius as a mutable property reference, with a single shared instance held in
 * the companion object.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Prop
import kotlin.jvm.internal.MutablePropertyReference1Impl

class PropCornerRadiusProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    public override operator fun get(receiver: Any?): Any? = (receiver as Prop).cornerRadius
    /**
     * Accepts any Number, so 8 stores as 8.0f and 2.5 as 2.5f; a non-Number value or a non-Prop
     * receiver throws ClassCastException.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Prop).cornerRadius = (value as Number).toFloat()
    }

    public companion object {
        final val CORNER_RADIUS: PropCornerRadiusProperty =
            PropCornerRadiusProperty(Prop::class.java, "cornerRadius", "getCornerRadius()F", 0)
    }
}
