// Stub: minified name of kotlin.collections.CollectionsKt__IterablesKt (merged helpers); f0 =
// collectionSizeOrDefault.
package e9

object r_2 {
    @JvmStatic
    fun f0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
