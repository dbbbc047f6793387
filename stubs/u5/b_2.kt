// Stub: minified name of Guava's Ints.IntArrayAsList (private in Guava): the Integer list view of the
// slice [A, B) of the int array v.
package u5

class b_2(@JvmField val A: Int, @JvmField val B: Int, @JvmField val v: IntArray) : AbstractList<Int>(), RandomAccess {
    override val size: Int get() = B - A

    override fun get(index: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        return v[A + index]
    }
}
