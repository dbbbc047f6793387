/*
 * Adapts a native set handle to a Kotlin MutableSet. Reads such as size and validity call
 * realmcJNI directly on setPointer, while add, contains, remove, removeAll and clear are delegated
 * to setOperator. The handle is typed as NativePointer, but each native call casts it to
 * LongPointerWrapper to get the raw ptr. B and x rebind the same set to another realm instance,
 * each building a new set with a new operator. L registers a native change callback and returns
 * its token as a new wrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm

import io.realm.kotlin.UpdatePolicy
import E9.j0_2
import O8.E_2
import O8.G_2
import O8.k
import O8.n_2
import O8.o_2
import O8.r0_2
import O8.v_2
import O8.w_2
import O8.z0_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.t_2
import io.realm.kotlin.internal.interop.u_2

internal class ManagedRealmSet<E : Any>(
    val realmReference: r0_2,
    wrapper: LongPointerWrapper<*>,
    private val setOperator: z0_2
) : AbstractMutableSet<E>(),
    o_2,
    k,
    L8.e_2
{
    internal val setPointer: NativePointer<*> = wrapper

    // When u_2.o finds no handle for this set in liveRealm, no set is built and null is returned.
    override fun B(liveRealm: w_2): k? {
        return u_2.o(setPointer as LongPointerWrapper<*>, liveRealm.A)?.let {
            ManagedRealmSet<E>(realmReference, it, setOperator.b(liveRealm, it))
        }
    }

    // Same as B, but resolves the handle in a frozen realm.
    override fun x(frozenRealm: n_2): k? {
        return u_2.o(setPointer as LongPointerWrapper<*>, frozenRealm.A)?.let {
            ManagedRealmSet<E>(realmReference, it, setOperator.b(frozenRealm, it))
        }
    }

    override fun E(reference: v_2): k =
        g5.b_2.p(this, reference)

    override fun K() {
        realmcJNI.realm_set_remove_all((setPointer as LongPointerWrapper<*>).ptr)
    }

    override fun L(
        keyPath: NativePointer<*>?,
        callbackInternal: B1.n_2
    ): LongPointerWrapper<*> {
        val setPtr = (setPointer as LongPointerWrapper<*>).ptr
        // A null key path is passed to native code as 0L.
        val keyPathPtr = if (keyPath != null) (keyPath as LongPointerWrapper<*>).ptr else 0L
        val token = realmcJNI.register_notification_cb(
            setPtr,
            2,
            keyPathPtr,
            t_2(callbackInternal, 4)
        )
        return LongPointerWrapper<Nothing>(token, false)
    }

    override val size: Int
        get() {
            setOperator.e().D()
            val res = LongArray(1)
            realmcJNI.realm_set_size((setPointer as LongPointerWrapper<*>).ptr, res)
            // The native size arrives as a Long in res[0] and is narrowed with toInt.
            return res[0].toInt()
        }
    // Every add uses UpdatePolicy.ALL and a new empty map per call.
    override fun add(element: E): Boolean = setOperator.r(element, UpdatePolicy.ALL, mutableMapOf())
    override fun clear() = setOperator.clear()
    override fun contains(element: E): Boolean = setOperator.contains(element)
    // isReleased is checked first, so with short-circuit && a released pointer never reaches
    // realm_set_is_valid.
    override fun f(): Boolean =
        !setPointer.isReleased() && realmcJNI.realm_set_is_valid((setPointer as LongPointerWrapper<*>).ptr)
    override fun g(): E_2 = this
    override fun iterator(): MutableIterator<E> = U.L_2(this)
    override fun o(scope: Oa.p_2): j0_2 {
        return G_2(scope, 3)
    }

    override fun remove(element: E): Boolean = setOperator.remove(element)
    override fun removeAll(elements: Collection<E>): Boolean = setOperator.removeAll(elements)
}
