// Stub: minified name of kotlin-reflect's SimpleFunctionDescriptorImpl: u1 = create(containing,
// Annotations.EMPTY, name, kind (unboxed, E9.u_2), source), w1 = initialize(...) (returns itself).
package H9

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class N private constructor(
    containing: DeclarationDescriptor, name: Name, kind: CallableMemberDescriptor.Kind, source: SourceElement,
) : SimpleFunctionDescriptorImpl(containing, null, F9.g_2.real, name, kind, source) {
    /** initialize(extensionReceiver, dispatchReceiver, contextReceivers, typeParameters, valueParameters, returnType, modality, visibility) */
    fun w1(
        extensionReceiver: ReceiverParameterDescriptor?, dispatchReceiver: ReceiverParameterDescriptor?,
        contextReceivers: List<ReceiverParameterDescriptor>, typeParameters: List<TypeParameterDescriptor>,
        valueParameters: List<ValueParameterDescriptor>, returnType: KotlinType?, modality: Modality?,
        visibility: DescriptorVisibility,
    ): N {
        initialize(
            extensionReceiver, dispatchReceiver, contextReceivers, typeParameters, valueParameters, returnType, modality,
            visibility,
        )
        return this
    }

    /**
     * u1 takes no annotations argument, unlike the library's create, which takes one; every
     * function built here gets F9.g_2.real.
     */
    companion object {
        /** create */
        @JvmStatic
        fun u1(containing: DeclarationDescriptor, name: da.f_2, kind: Int, source: SourceElement): N =
            N(containing, name.real, E9.kindOf(kind), source)
    }
}
