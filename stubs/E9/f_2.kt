// Stub: minified name of kotlin-reflect's ClassKind.
package E9

typealias f_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
