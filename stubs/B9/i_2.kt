// Stub: minified name of kotlin-reflect's KotlinBuiltIns; g(type) = getArrayType(INVARIANT, type),
// u() = stringType.
package B9

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance

typealias i_2 = KotlinBuiltIns

/** getArrayType(Variance.INVARIANT, elementType) */
fun KotlinBuiltIns.g(elementType: KotlinType): SimpleType = getArrayType(Variance.INVARIANT, elementType)

/** stringType */
fun KotlinBuiltIns.u(): SimpleType = stringType
