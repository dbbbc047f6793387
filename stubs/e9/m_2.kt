// Stub: minified name of kotlin.collections.ArrayDeque: a list that hands on to a real ArrayDeque;
// B = size, P = addFirst, Q = addLast, T = firstOrNull, a0 = removeFirst.
package e9

class m_2<E>(initialCapacity: Int) : AbstractMutableList<E>() {
    private val real = ArrayDeque<E>(initialCapacity)

    override val size: Int get() = real.size
    override fun get(index: Int): E = real[index]
    override fun set(index: Int, element: E): E = real.set(index, element)
    override fun add(index: Int, element: E) = real.add(index, element)
    override fun removeAt(index: Int): E = real.removeAt(index)

    val B: Int get() = real.size
    fun P(element: E) = real.addFirst(element)
    fun Q(element: E) = real.addLast(element)
    fun T(): E? = real.firstOrNull()
    fun a0(): E = real.removeFirst()
}
