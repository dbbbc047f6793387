// Stub: minified name of kotlin-reflect's ResolutionAnchorProviderKt; a = RESOLUTION_ANCHOR_PROVIDER_CAPABILITY
// (private in the library, read by reflection). Also a0 = ModuleDescriptor.getCapability.
package ga

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.ResolutionAnchorProvider
import kotlin.reflect.jvm.internal.impl.resolve.ResolutionAnchorProviderKt

object p_2 {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: ModuleCapability<ResolutionAnchorProvider> = ResolutionAnchorProviderKt::class.java
        .getDeclaredField("RESOLUTION_ANCHOR_PROVIDER_CAPABILITY")
        .apply { isAccessible = true }
        .get(null) as ModuleCapability<ResolutionAnchorProvider>
}

/** ModuleDescriptor.getCapability */
fun <T> ModuleDescriptor.a0(capability: ModuleCapability<T>): T? = getCapability(capability)
