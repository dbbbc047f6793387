// Stand-in: the stdlib's toFloatArray (kotlin.collections.CollectionsKt) as LambdaDispatcher kind 10 calls it.
package collections

object ListUtilsKt {
    @JvmStatic
    fun toFloatArray(list: Collection<Float>): FloatArray = list.toFloatArray()
}
