// Stand-in: the stdlib's array asList, reversed and firstOrNull (kotlin.collections.ArraysKt).
package collections

object ArrayUtilsKt {
    @JvmStatic
    fun asList(array: Array<Any?>): List<Any?> = array.asList()

    /** IntArray.reversed (LambdaDispatcher kinds 1 and 21) */
    @JvmStatic
    fun reversed(array: IntArray): List<Int> = array.reversed()

    /** IntArray.firstOrNull (LambdaDispatcher kind 8) */
    @JvmStatic
    fun firstOrNull(array: IntArray): Int? = array.firstOrNull()
}
