// Stand-in (no usable counterpart): minified name of
// kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations (kotlin-reflect internals):
// the annotations of an owner, resolved lazily in a context.
package Q9

class c_2(
    val c: C3.b_2,
    val annotationOwner: U9.b_2,
    val areAnnotationsFreshlySupported: Boolean,
)
