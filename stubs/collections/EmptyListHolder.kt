// Stand-in: the stdlib's EmptyList object (kotlin.collections.EmptyList, internal there) as
// LambdaDispatcher kind 15 reads it: instance = emptyList().
package collections

object EmptyListHolder {
    @JvmField
    val instance: List<Nothing> = emptyList()
}
