// Stub: minified name of a class of merged kotlin-reflect type helpers; each member says what it
// stands for.
package ua

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object c_2 {
    /** SimpleType.replace(newArguments, newAttributes) in its default-arguments form (mask bit 1: the type's own attributes) */
    @JvmStatic
    fun r(type: SimpleType, newArguments: List<TypeProjection>, newAttributes: TypeAttributes?, mask: Int): SimpleType =
        TypeSubstitutionKt.replace(type, newArguments, if ((mask and 2) != 0) type.attributes else newAttributes!!)

    /** KotlinTypeFactory.flexibleType(lowerBound, upperBound) */
    @JvmStatic
    fun f(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType = KotlinTypeFactory.flexibleType(lowerBound, upperBound)

    /** UnwrappedType.inheritEnhancement(origin) */
    @JvmStatic
    fun i(type: UnwrappedType, origin: KotlinType): UnwrappedType = TypeWithEnhancementKt.inheritEnhancement(type, origin)

    /** KotlinTypeFactory.simpleType(attributes, constructor, arguments, nullable) */
    @JvmStatic
    fun u(arguments: List<TypeProjection>, attributes: TypeAttributes, constructor: TypeConstructor, nullable: Boolean): SimpleType =
        KotlinTypeFactory.simpleType(attributes, constructor, arguments, nullable)

    /** TypeAttributes.replaceAnnotations(newAnnotations) (the annotations as the F9.h_2 stand-in) */
    @JvmStatic
    fun s(attributes: TypeAttributes, newAnnotations: F9.h_2): TypeAttributes =
        TypeAttributesKt.replaceAnnotations(attributes, newAnnotations.toReal())
}
