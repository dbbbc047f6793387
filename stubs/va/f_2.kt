// Stub: minified name of kotlin-reflect's KotlinTypeRefiner (its Default object is reached by its
// real name).
package va

typealias f_2 = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
