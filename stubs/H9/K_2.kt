// Stub: minified name of kotlin-reflect's PropertyDescriptorImpl: k1 = create(containing,
// Annotations.EMPTY, modality, visibility, isVar, name, kind (unboxed, E9.u_2), source, no flags),
// n1 = initialize(getter, setter, backingField, delegateField), q1 = setType.
package H9

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.FieldDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyGetterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class K_2 private constructor(
    containing: DeclarationDescriptor, modality: Modality, visibility: DescriptorVisibility, isVar: Boolean,
    name: Name, kind: CallableMemberDescriptor.Kind, source: SourceElement,
) : PropertyDescriptorImpl(
    containing, null, F9.g_2.real, modality, visibility, isVar, name, kind, source,
    false, false, false, false, false, false,
) {
    /** initialize(getter, setter, backingField, delegateField) */
    fun n1(
        getter: PropertyGetterDescriptorImpl?, setter: PropertySetterDescriptor?, backingField: FieldDescriptor?,
        delegateField: FieldDescriptor?,
    ) = initialize(getter, setter, backingField, delegateField)

    /** setType(type, typeParameters, dispatchReceiver, extensionReceiver, contextReceivers) */
    fun q1(
        type: KotlinType, typeParameters: List<TypeParameterDescriptor>, dispatchReceiver: ReceiverParameterDescriptor?,
        extensionReceiver: ReceiverParameterDescriptor?, contextReceivers: List<ReceiverParameterDescriptor>,
    ) = setType(type, typeParameters, dispatchReceiver, extensionReceiver, contextReceivers)

    /**
     * k1 takes no annotations and no lateinit, const, expect, actual, external or delegated flags,
     * unlike the library's create, which takes all seven; every property built here gets
     * F9.g_2.real and six false flags.
     */
    companion object {
        /** create */
        @JvmStatic
        fun k1(
            containing: DeclarationDescriptor, modality: Modality, visibility: DescriptorVisibility, isVar: Boolean,
            name: da.f_2, kind: Int, source: SourceElement,
        ): K_2 = K_2(containing, modality, visibility, isVar, name.real, E9.kindOf(kind), source)
    }
}
