/*
 * Mutable property reference to Dancer.colorHex, built with the getter's JVM signature; get reads
 * the field, and set assigns it after casting value to String.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Dancer
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DancerColorHexProperty : MutablePropertyReference1Impl(Dancer::class.java, "colorHex", "getColorHex()Ljava/lang/String;", 0) {
    override fun set(thisObj: Any?, value: Any?) {
            (thisObj as Dancer).colorHex = value as String
        }

    override fun get(receiver: Any?) = (receiver as Dancer).colorHex
}
