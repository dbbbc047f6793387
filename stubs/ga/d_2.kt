// Stub: minified name of kotlin-reflect's DescriptorUtils; n = isKindOf(descriptor, kind) (private in
// the library: a class descriptor of that kind), d = getContainingModule.
package ga

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

object d_2 {
    /** isKindOf */
    @JvmStatic
    fun n(descriptor: DeclarationDescriptor?, kind: ClassKind): Boolean = descriptor is ClassDescriptor && descriptor.kind == kind

    /** getContainingModule */
    @JvmStatic
    fun d(descriptor: DeclarationDescriptor): ModuleDescriptor = DescriptorUtils.getContainingModule(descriptor)
}
