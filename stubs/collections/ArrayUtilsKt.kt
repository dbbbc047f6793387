// Stand-in: the stdlib's array asList (kotlin.collections.ArraysKt).
package collections

object ArrayUtilsKt {
    @JvmStatic
    fun asList(array: Array<Any?>): List<Any?> = array.asList()
}
