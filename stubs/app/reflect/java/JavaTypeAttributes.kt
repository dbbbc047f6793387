// Stub: kotlin-reflect's JavaTypeAttributes constructor with its Kotlin defaults (flexibility
// INFLEXIBLE, no default type), which the Java view of the class does not offer.
package app.reflect.java

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

typealias JavaTypeAttributes = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes

fun JavaTypeAttributes(
    howThisTypeIsUsed: TypeUsage,
    isRaw: Boolean = false,
    isForAnnotationParameter: Boolean = false,
    visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
): JavaTypeAttributes = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes(
    howThisTypeIsUsed, JavaTypeFlexibility.INFLEXIBLE, isRaw, isForAnnotationParameter, visitedTypeParameters, null,
)
