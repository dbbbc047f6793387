// Stand-in (no usable counterpart): minified name of kotlin.reflect.jvm.internal.impl.name.FqName
// (kotlin-reflect internals): a fully qualified name.
package da

data class c_2(val asString: String)
