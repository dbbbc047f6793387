// Stub: minified name of kotlin-reflect's DescriptorVisibilities; e = PUBLIC.
package E9

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

object p_2 {
    @JvmField
    val e: DescriptorVisibility = DescriptorVisibilities.PUBLIC
}
