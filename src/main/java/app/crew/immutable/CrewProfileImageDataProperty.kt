/*
 * Property reference for Crew.profileImageData that reads and writes the field directly on the
 * instance.
 */
package app.crew.immutable

import com.alvatro.obnerel.domain.model.crew.Crew

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CrewProfileImageDataProperty(ownerClass: Class<*>?, name: String?, signature: String?, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as Crew).profileImageData
    }

    /**
     * The value must be a ByteArray. A null or any other type fails the cast, and nothing is
     * assigned.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as Crew).profileImageData = (value as ByteArray)
    }

    companion object {
        val PROPERTY: CrewProfileImageDataProperty = CrewProfileImageDataProperty(
            Crew::class.java,
            "profileImageData", "getProfileImageData()[B", 0
        )
    }
}
