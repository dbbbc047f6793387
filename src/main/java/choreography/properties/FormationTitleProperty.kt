/*
 * Exposes Formation.title as a mutable property reference, with a single shared instance held in
 * the companion object.
 */
package choreography.properties

import com.alvatro.obnerel.domain.model.choreography.Formation
import kotlin.jvm.internal.MutablePropertyReference1Impl

class FormationTitleProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    public override operator fun get(receiver: Any?): Any? = (receiver as Formation).title
    /**
     * Null passes the nullable cast and is stored as is; a value of any other non-String type
     * throws ClassCastException.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as Formation).title = value as String?
    }

    public companion object {
        final val TITLE: FormationTitleProperty =
            FormationTitleProperty(Formation::class.java, "title", "getTitle()Ljava/lang/String;", 0)
    }
}
