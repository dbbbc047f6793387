// Stand-in (no usable counterpart): minified name of
// kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext (kotlin-reflect internals).
package C3

class b_2
