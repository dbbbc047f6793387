// Stand-in (no usable counterpart): minified name of
// kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable (metadata type table).
package U

class l0_2(@JvmField val types: List<Any?> = emptyList())
