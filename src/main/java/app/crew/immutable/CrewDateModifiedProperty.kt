/*
 * Property reference that reads and writes Crew.dateModified directly on the instance, with no
 * managed-object branch.
 */
package app.crew.immutable

import com.alvatro.obnerel.domain.model.crew.Crew

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CrewDateModifiedProperty(ownerClass: Class<*>?, name: String?, signature: String?, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as Crew).dateModified
    }

    /**
     * Any Number is accepted and passed through toLong(). Int 5 becomes 5L, Double 1.9 is
     * truncated to 1L, and null fails the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as Crew).dateModified = (value as Number).toLong()
    }

    companion object {
        val PROPERTY: CrewDateModifiedProperty = CrewDateModifiedProperty(
            Crew::class.java,
            "dateModified", "getDateModified()J", 0
        )
    }
}
