// Stub: minified name of kotlin-reflect's KotlinTypePreparator (its Default object is reached by its
// real name).
package va

typealias e_2 = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
