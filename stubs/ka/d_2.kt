// Stub: minified name of kotlin-reflect's descriptorUtil DescriptorUtilsKt; e = builtIns of a descriptor.
package ka

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object d_2 {
    @JvmStatic
    fun e(descriptor: DeclarationDescriptor): KotlinBuiltIns = DescriptorUtilsKt.getBuiltIns(descriptor)
}
