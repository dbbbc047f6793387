// Stand-in: the stdlib's toFloatArray (kotlin.collections.CollectionsKt) as LambdaDispatcher kind 10 calls it,
// toMutableList and last.
package collections

object ListUtilsKt {
    @JvmStatic
    fun toFloatArray(list: Collection<Float>): FloatArray = list.toFloatArray()

    /** toMutableList (LambdaDispatcher kinds 1 and 21) */
    @JvmStatic
    fun <T> toMutableList(collection: Collection<T>): MutableList<T> = collection.toMutableList()

    /** last (LambdaDispatcher kind 18) */
    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()
}
