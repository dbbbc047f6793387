package app.branorio

import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.interop.K_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Manages releasing of Realm core references that are no longer in use.
 *
 * Every instance is linked into a registry shared by all instances until it is released.
 */
internal class RealmObjectCleaner(
    referent: LongPointerWrapper,
    queue: ReferenceQueue<LongPointerWrapper>
) : PhantomReference<LongPointerWrapper>(referent, queue) {
    private val lock: TextStyleKind = TextStyleKind.instance
    /**
     * The flag and pointer are captured now because PhantomReference.get() always returns null.
     */
    private val released: AtomicBoolean = referent.released
    private val pointer: Long = referent.ptr

    // Releases the native pointer at most once, then unlinks this reference from the registry
    fun release() {
        synchronized(lock) {
            // compareAndSet lets only the first call reach realm_release, even when release() is
            // called again.
            if (released.compareAndSet(/* expectedValue = */ false, /* newValue = */ true)) {
                // Static read of the interop class ahead of the native call
                K_2.a
                realmcJNI.realm_release(pointer)
            }
        }
        synchronized(registry) {
            val next = this.next
            val prev = this.prev
            this.next = null
            this.prev = null
            if (prev != null) {
                prev.next = next
            } else if (registry.v === this) {
                // No previous node means this was the head, so the head moves to next.
                registry.v = next
            }
            if (next != null) {
                next.prev = prev
            }
        }
    }

    private var next: RealmObjectCleaner? = null
    private var prev: RealmObjectCleaner? = null

    companion object {
        // Holds the head of the linked list of registered references, shared by all instances
        private val registry = Mediator()
    }

    /**
     * The registry keeps every cleaner strongly reachable; an unreachable reference object would
     * be collected without ever being queued.
     */
    init {
        // Link this reference in at the head of the registry
        synchronized(registry) {
            prev = null
            val head = registry.v as RealmObjectCleaner?
            next = head
            head?.prev = this
            registry.v = this
        }
    }
}
