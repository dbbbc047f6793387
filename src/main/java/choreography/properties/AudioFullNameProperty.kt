/*
 * Exposes Choreography.audioFullName as a Kotlin mutable property reference; get reads the field,
 * and set writes it after casting value to String.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object AudioFullNameProperty : MutablePropertyReference1Impl(Choreography::class.java, "audioFullName", "getAudioFullName()Ljava/lang/String;", 0) {
    override fun set(thisObj: Any?, value: Any?) {
            (thisObj as Choreography).audioFullName = value as String
        }

    override fun get(receiver: Any?) = (receiver as Choreography).audioFullName
}
