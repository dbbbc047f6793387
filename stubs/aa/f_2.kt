// Stand-in (no usable counterpart): minified name of
// kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver; v = getString.
package aa

interface f_2 {
    fun v(index: Int): String
}
