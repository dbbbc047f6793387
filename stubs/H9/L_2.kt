// Stub: minified name of kotlin-reflect's PropertyGetterDescriptorImpl, built with the stand-in
// annotations (F9.h_2) and the unboxed kind (E9.u_2) the code passes; m1(type) = initialize(type).
package H9

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyGetterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias L_2 = PropertyGetterDescriptorImpl

fun L_2(
    property: PropertyDescriptor, annotations: F9.h_2, modality: Modality, visibility: DescriptorVisibility,
    isDefault: Boolean, isExternal: Boolean, isInline: Boolean, kind: Int, original: PropertyGetterDescriptor?,
    source: SourceElement,
): PropertyGetterDescriptorImpl = PropertyGetterDescriptorImpl(
    property, annotations.toReal(), modality, visibility, isDefault, isExternal, isInline, E9.kindOf(kind), original,
    source,
)

/** initialize(returnType) */
fun PropertyGetterDescriptorImpl.m1(returnType: KotlinType?) = initialize(returnType)
