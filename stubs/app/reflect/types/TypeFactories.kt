// Stub: kotlin-reflect's Annotations.toDefaultAttributes() (TypeAttributesKt) and
// KotlinTypeFactory.simpleNotNullType(attributes, descriptor, arguments).
package app.reflect.types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

fun Annotations.toDefaultAttributes(): TypeAttributes = TypeAttributesKt.toDefaultAttributes(this)

fun simpleNotNullType(attributes: TypeAttributes, descriptor: ClassDescriptor, arguments: List<TypeProjection>): SimpleType =
    KotlinTypeFactory.simpleNotNullType(attributes, descriptor, arguments)
