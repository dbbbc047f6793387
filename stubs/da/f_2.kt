// Stub: minified name of kotlin-reflect's Name (a final class with a static factory, so a wrapper
// holding the real Name); e(string) = Name.identifier.
package da

import kotlin.reflect.jvm.internal.impl.name.Name

data class f_2(val real: Name) {
    override fun toString(): String = real.toString()

    companion object {
        /** Name.identifier */
        @JvmStatic
        fun e(name: String): f_2 = f_2(Name.identifier(name))
    }
}
