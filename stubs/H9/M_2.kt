// Stub: minified name of kotlin-reflect's PropertySetterDescriptorImpl, built with the stand-in
// annotations (F9.h_2) and the unboxed kind (E9.u_2) the code passes; R = its value parameter
// (set = initialize), l1 = createSetterParameter.
package H9

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertySetterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class M_2(
    property: PropertyDescriptor, annotations: F9.h_2, modality: Modality, visibility: DescriptorVisibility,
    isDefault: Boolean, isExternal: Boolean, isInline: Boolean, kind: Int, original: PropertySetterDescriptor?,
    source: SourceElement,
) : PropertySetterDescriptorImpl(
    property, annotations.toReal(), modality, visibility, isDefault, isExternal, isInline, E9.kindOf(kind), original,
    source,
) {
    /** the value parameter; set = initialize(parameter) */
    var R: ValueParameterDescriptor
        get() = valueParameters[0]
        set(value) = initialize(value)

    companion object {
        /** createSetterParameter */
        @JvmStatic
        fun l1(setter: PropertySetterDescriptor, type: KotlinType, annotations: F9.h_2): ValueParameterDescriptorImpl =
            PropertySetterDescriptorImpl.createSetterParameter(setter, type, annotations.toReal())
    }
}
