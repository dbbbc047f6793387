// Stub: minified name of kotlin-reflect's TypeProjectionImpl, as the code builds it: D_2(type),
// D_2(type, variance) (= TypeProjectionImpl(variance, type)) and D_2(typeParameter) (the star
// projection of a type parameter, StarProjectionImpl). Also, on any TypeProjection: c() =
// isStarProjection, b() = type.
package ua

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance

typealias D_2 = TypeProjectionImpl

fun D_2(type: KotlinType, variance: Variance): TypeProjectionImpl = TypeProjectionImpl(variance, type)

fun D_2(typeParameter: TypeParameterDescriptor): TypeProjection = StarProjectionImpl(typeParameter)

/** isStarProjection */
fun TypeProjection.c(): Boolean = isStarProjection

/** type */
fun TypeProjection.b(): KotlinType = type
