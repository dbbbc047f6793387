// Stub: minified name of kotlin.collections.CollectionsKt (merged helpers); each member says what it stands for.
package e9

object p_2 {
    /** Iterable.toSet() */
    @JvmStatic
    fun <T> i1(iterable: Iterable<T>): Set<T> = iterable.toSet()

    /** Iterable.drop(1) */
    @JvmStatic
    fun t0(iterable: Iterable<*>): List<Any?> = iterable.drop(1)

    /** Iterable.first() */
    @JvmStatic
    fun w0(iterable: Iterable<*>): Any? = iterable.first()

    /** Iterable.first() */
    @JvmStatic
    fun y0(iterable: Iterable<*>): Any? = iterable.first()

    /** Collection.plus(Iterable) */
    @JvmStatic
    fun Q0(collection: Collection<*>, elements: Iterable<*>): List<Any?> = collection + elements
}
