/*
 * Runs a callback inside a native write transaction while holding the scope's mutex. The
 * transaction begins on the live reference and commits unless the scope was closed meanwhile; any
 * throwable rolls it back and is rethrown. After the lock is released the realm is flushed. A
 * managed object result is re-resolved against a fresh snapshot and returned frozen, while any
 * other result is returned unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm

import io.realm.kotlin.MutableRealm
import holder.isFrozen
import holder.isManaged
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.u_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import app.realm.RealmObjectHandle
import objects.managedObject
import objects.toFrozenRealmObject

suspend fun <R> RealmScope.writeTransaction(
    ownerScope: CoroutineScope,
    callback: MutableRealm.() -> R
): R? {
    var result: R? = null
    mutex.withLock {
        try {
            val beginPointer = realmImpl.liveReference().dbPointer
            realmcJNI.realm_begin_write((beginPointer as LongPointerWrapper<*>).ptr)
            // Cancellation is checked before the callback and again before commit; a cancelled
            // scope throws here, so the catch block rolls the transaction back.
            ownerScope.ensureActive()
            result = callback(realmImpl)
            ownerScope.ensureActive()
            // Closing the realm while the transaction ran fails the commit.
            if (!closed.value && realmImpl.isOpen()) {
                val commitPointer = realmImpl.liveReference().dbPointer
                realmcJNI.realm_commit((commitPointer as LongPointerWrapper<*>).ptr)
            } else if (closed.value) {
                throw IllegalStateException("Cannot commit transaction on closed realm")
            }
        } catch (e: Throwable) {
            // Always cancel the transaction if an error happens.
            if (realmImpl.isOpen()) {
                val rollbackPointer = realmImpl.liveReference().dbPointer
                realmcJNI.realm_rollback((rollbackPointer as LongPointerWrapper<*>).ptr)
            }
            throw e
        }
    }
    // Runs after the mutex is released, so it is outside the transaction.
    realmImpl.flush()
    val value = result
    // A managed object, live or frozen, is looked up again in a snapshot taken after the commit; a
    // plain value is returned as it is.
    return if (value is RealmObjectHandle && value.isManaged()) {
        val frozenRealm = realmImpl.snapshot()
        when (value) {
            is RealmObjectHandle -> {
                @Suppress("UNCHECKED_CAST")
                value.managedObject()?.let { managedObject ->
                    when (value.isManaged()) {
                        true -> {
                            // The object pointer is resolved against the snapshot's database
                            // pointer.
                            val wrapper = u_2.l(managedObject.objectPointer, frozenRealm.dbPointer)
                            val frozenReference = if (wrapper != null) {
                                ObjectReference(
                                    managedObject.className,
                                    managedObject.type,
                                    frozenRealm,
                                    managedObject.mediator,
                                    wrapper
                                )
                            } else {
                                null
                            }
                            // A null wrapper makes the !! throw NullPointerException.
                            frozenReference!!.toFrozenRealmObject()
                        }
                        false -> value
                    }
                } as R?
            }
            else -> {
                throw IllegalArgumentException("Did not recognize type to be frozen: $value")
            }
        }
    } else {
        value
    }
}
