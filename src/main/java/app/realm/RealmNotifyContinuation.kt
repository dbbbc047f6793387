/*
 * After Ma.B_2.i on the scope, calls realm_refresh on the owner's native realm and resolves
 * collection against owner.g0(). If a live collection exists, it registers a change callback and
 * hands producer a NotificationToken wrapping the returned handle. Otherwise it calls
 * subscriber.g(null, null) once, and nothing is registered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm

import Ma.y_2
import O8.G0_2
import O8.H_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realmcJNI

class RealmNotifyContinuation(
    private val owner: G0_2,
    private val collection: H_2,
    private val flow: Oa.p_2,
    private val producer: Ia.b_2,
    private val pointer: NativePointer<*>?
) {
    fun run(scope: y_2) {
        Ma.B_2.i(scope.l())
        val realmPointer = owner.g0().z_3().A
        realmcJNI.realm_refresh((realmPointer as LongPointerWrapper<*>).ptr, booleanArrayOf(false))
        val source = collection.g()
        val liveCollection = source.E(owner.g0())
        val subscriber = source.o(flow)
        if (liveCollection != null) {
            val callback = B1.n_2(liveCollection, owner, subscriber, 10)
            val token = NotificationToken(liveCollection.L(pointer, callback))
            producer.a(token)
        } else {
            subscriber.g(null, null)
        }
    }
}
