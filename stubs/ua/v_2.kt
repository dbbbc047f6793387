// Stub: minified name of kotlin-reflect's KotlinType; t() = constructor, p() = arguments,
// D() = unwrap(), s() = attributes.
package ua

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

typealias v_2 = KotlinType

/** constructor */
fun KotlinType.t(): TypeConstructor = constructor

/** arguments */
fun KotlinType.p(): List<TypeProjection> = arguments

/** unwrap() */
fun KotlinType.D(): UnwrappedType = unwrap()

/** attributes */
fun KotlinType.s(): TypeAttributes = attributes
