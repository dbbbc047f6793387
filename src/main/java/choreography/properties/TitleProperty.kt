/*
 * Mutable property reference to Choreography.title: get returns the field, and set assigns value
 * cast to String, throwing ClassCastException for other types.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TitleProperty : MutablePropertyReference1Impl(Choreography::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    override fun set(thisObj: Any?, value: Any?) {
            (thisObj as Choreography).title = value as String
        }

    override fun get(receiver: Any?) = (receiver as Choreography).title
}
