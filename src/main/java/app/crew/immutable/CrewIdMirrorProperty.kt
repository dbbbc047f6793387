/*
 * Property reference for Crew.id that reads and writes the field directly on the instance, with no
 * managed-object handling.
 */
package app.crew.immutable

import com.alvatro.obnerel.domain.model.crew.Crew

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CrewIdMirrorProperty(ownerClass: Class<*>?, name: String?, signature: String?, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as Crew).id
    }

    /**
     * A null or non-String value fails the cast before assignment.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as Crew).id = (value as String)
    }

    companion object {
        val PROPERTY: CrewIdMirrorProperty = CrewIdMirrorProperty(
            Crew::class.java,
            "id", "getId()Ljava/lang/String;", 0
        )
    }
}
