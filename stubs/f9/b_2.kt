// Stub: minified name of kotlin.collections.builders.ListBuilder (internal in the stdlib): the list
// that createListBuilder() hands out and build() freezes and returns.
package f9

class b_2<E>() : AbstractMutableList<E>() {
    private val real = ArrayList<E>()
    private var isReadOnly = false

    override val size: Int get() = real.size
    override fun get(index: Int): E = real[index]
    override fun set(index: Int, element: E): E { check(); return real.set(index, element) }
    override fun add(index: Int, element: E) { check(); real.add(index, element) }
    override fun removeAt(index: Int): E { check(); return real.removeAt(index) }

    private fun check() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    /** build(): makes the list read-only and returns it */
    fun build(): b_2<E> {
        isReadOnly = true
        return this
    }
}
