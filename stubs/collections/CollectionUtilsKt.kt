// Stand-in: the stdlib's array toList (kotlin.collections.ArraysKt).
package collections

object CollectionUtilsKt {
    @JvmStatic
    fun toList(array: Array<Any?>): List<Any?> = array.toList()
}
