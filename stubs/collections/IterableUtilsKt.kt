// Stand-in: the stdlib's collectionSizeOrDefault (kotlin.collections.CollectionsKt, internal there),
// the capacity of the list that a map over an iterable fills.
package collections

object IterableUtilsKt {
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
