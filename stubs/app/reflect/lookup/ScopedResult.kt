// Stub: realm-kotlin's tracking value allocator (trackingRealmValueAllocator()): native query
// arguments are allocated through it and freed together; release() = free(). The Int is unused.
package app.reflect.lookup

import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.trackingRealmValueAllocator

class ScopedResult(@Suppress("UNUSED_PARAMETER") kind: Int) {
    val real: MemTrackingAllocator = trackingRealmValueAllocator()

    /** free() */
    fun release() = real.free()
}
