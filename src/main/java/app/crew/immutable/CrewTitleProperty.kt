/*
 * Property reference for Crew.title that gets and sets the field directly on the Crew instance.
 */
package app.crew.immutable

import com.alvatro.obnerel.domain.model.crew.Crew

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CrewTitleProperty(ownerClass: Class<*>?, name: String?, signature: String?, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as Crew).title
    }

    /**
     * A null or non-String value fails the cast before title changes.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as Crew).title = (value as String)
    }

    companion object {
        val PROPERTY: CrewTitleProperty = CrewTitleProperty(
            Crew::class.java,
            "title", "getTitle()Ljava/lang/String;", 0
        )
    }
}
