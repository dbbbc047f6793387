// Stub: minified name of kotlin-reflect's KotlinTypeChecker; a = DEFAULT, b(a, b) = equalTypes.
package va

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

object d_2 {
    @JvmField
    val a: KotlinTypeChecker = KotlinTypeChecker.DEFAULT
}

/** equalTypes */
fun KotlinTypeChecker.b(a: KotlinType, b: KotlinType): Boolean = equalTypes(a, b)
