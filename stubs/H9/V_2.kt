// Stub: minified name of kotlin-reflect's ValueParameterDescriptorImpl, built with the stand-in
// annotations (F9.h_2) and name (da.f_2) the code passes.
package H9

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias V_2 = ValueParameterDescriptorImpl

fun V_2(
    containing: CallableDescriptor, original: ValueParameterDescriptor?, index: Int, annotations: F9.h_2,
    name: da.f_2, outType: KotlinType, declaresDefaultValue: Boolean, isCrossinline: Boolean, isNoinline: Boolean,
    varargElementType: KotlinType?, source: SourceElement,
): ValueParameterDescriptorImpl = ValueParameterDescriptorImpl(
    containing, original, index, annotations.toReal(), name.real, outType, declaresDefaultValue, isCrossinline,
    isNoinline, varargElementType, source,
)
