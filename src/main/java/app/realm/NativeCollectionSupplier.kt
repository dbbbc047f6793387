/*
 * Produces one native-backed object on each invoke, chosen by kind from owner's handles. Kind 0
 * returns the dictionary's key collection, and kind 1 converts the dictionary to results. Kinds 2
 * and 3 build r_2 over owner.A or owner.G with a trailing 1 or 0, and any other kind builds h0_2
 * over owner.J. Kinds 2 and above first call operator.e().D().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm

import O8.h0_2
import O8.r_2
import O8.y_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realmcJNI

class NativeCollectionSupplier(
    private val owner: y_2,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val dictionary = owner.A
                val size = LongArray(1)
                // keys starts at 0L, so if the native call leaves it untouched the check below
                // detects that.
                val keys = longArrayOf(0L)
                realmcJNI.realm_dictionary_get_keys((dictionary as LongPointerWrapper<*>).ptr, size, keys)
                val keysPointer = keys[0]
                // A zero pointer means no keys handle was produced, which is reported as
                // IllegalArgumentException instead of being wrapped.
                if (keysPointer == 0L) {
                    throw IllegalArgumentException("There was an error retrieving the dictionary keys.")
                }
                LongPointerWrapper<Nothing>(keysPointer)
            }
            1 -> {
                val dictionary = owner.A
                val results = realmcJNI.realm_dictionary_to_results((dictionary as LongPointerWrapper<*>).ptr)
                LongPointerWrapper<Nothing>(results)
            }
            2 -> {
                val operator = owner.B
                operator.e().D()
                r_2(owner.A, operator, owner.v, 1)
            }
            3 -> {
                val operator = owner.B
                operator.e().D()
                r_2(owner.G.value as NativePointer<*>, operator, owner.v, 0)
            }
            else -> {
                val operator = owner.B
                operator.e().D()
                h0_2(owner.J.value as NativePointer<*>, operator, owner.v)
            }
        }
    }
}
