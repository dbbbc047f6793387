/*
 * Binds Prop.colorHex to a mutable property reference that reads and assigns the String directly.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Prop
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PropColorHexProperty : MutablePropertyReference1Impl(Prop::class.java, "colorHex", "getColorHex()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any = (receiver as Prop).`colorHex`
    /**
     * Only a String value passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Prop).`colorHex` = (value as String)
    }
}
