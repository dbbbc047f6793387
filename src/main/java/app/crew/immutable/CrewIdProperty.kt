/*
 * Property reference for Crew.id that gets and sets the field straight on the Crew instance, with
 * no managed-object branch.
 */
package app.crew.immutable

import com.alvatro.obnerel.domain.model.crew.Crew

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CrewIdProperty(ownerClass: Class<*>?, name: String?, signature: String?, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as Crew).id
    }

    /**
     * A non-String or null value throws on the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as Crew).id = (value as String)
    }

    companion object {
        val PROPERTY: CrewIdProperty = CrewIdProperty(
            Crew::class.java,
            "id", "getId()Ljava/lang/String;", 0
        )
    }
}
