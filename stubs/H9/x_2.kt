// Stub: minified name of kotlin-reflect's ReceiverParameterDescriptorImpl, built with the stand-in
// annotations (F9.h_2) and name (da.f_2) the code passes.
package H9

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ReceiverParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue

typealias x_2 = ReceiverParameterDescriptorImpl

fun x_2(owner: DeclarationDescriptor, value: ReceiverValue, annotations: F9.h_2): ReceiverParameterDescriptorImpl =
    ReceiverParameterDescriptorImpl(owner, value, annotations.toReal())

fun x_2(owner: DeclarationDescriptor, value: ReceiverValue, annotations: F9.h_2, name: da.f_2): ReceiverParameterDescriptorImpl =
    ReceiverParameterDescriptorImpl(owner, value, annotations.toReal(), name.real)
