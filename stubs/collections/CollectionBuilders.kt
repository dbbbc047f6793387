// Stand-in: the stdlib's listOf (kotlin.collections.CollectionsKt) as LambdaDispatcher kind 10 calls it.
package collections

object CollectionBuilders {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}
