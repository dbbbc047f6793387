/*
 * Binds Choreography.isFormationNotesShown, whose getter descriptor ends in Z for boolean, to a
 * mutable property reference with direct get and set.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Choreography
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChoreographyFormationNotesShownProperty : MutablePropertyReference1Impl(Choreography::class.java, "isFormationNotesShown", "isFormationNotesShown()Z", 0) {
    override fun get(receiver: Any?): Any = (receiver as Choreography).`isFormationNotesShown`
    /**
     * Non-Boolean values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Choreography).`isFormationNotesShown` = (value as Boolean)
    }
}
