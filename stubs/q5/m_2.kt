// Stand-in for Guava's Suppliers.MemoizingSupplier (package-private in Guava): the serializable
// memoizing wrapper of a serializable delegate; hands on to Suppliers.memoize.
package q5

import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import java.io.Serializable

class m_2(delegate: Supplier<*>) : Supplier<Any?>, Serializable {
    @Suppress("UNCHECKED_CAST")
    private val memoized: Supplier<Any?> = Suppliers.memoize(delegate as Supplier<Any?>)

    override fun get(): Any? = memoized.get()
}
