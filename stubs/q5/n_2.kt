// Stand-in for Guava's Suppliers.NonSerializableMemoizingSupplier (package-private in Guava): the
// memoizing wrapper of the delegate set in v (hands on to Suppliers.memoize on first get).
package q5

import com.google.common.base.Supplier
import com.google.common.base.Suppliers

class n_2 : Supplier<Any?> {
    @JvmField
    var v: Supplier<*>? = null

    @Suppress("UNCHECKED_CAST")
    private val memoized: Supplier<Any?> by lazy { Suppliers.memoize(v as Supplier<Any?>) }

    override fun get(): Any? = memoized.get()
}
