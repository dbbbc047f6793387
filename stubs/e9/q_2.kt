// Stub: minified name of kotlin.collections.CollectionsKt__CollectionsKt (merged helpers); each
// member says what it stands for.
package e9

object q_2 {
    /** List.lastIndex */
    @JvmStatic
    fun X(list: List<*>): Int = list.lastIndex

    /** listOf(vararg elements) */
    @JvmStatic
    fun <T> Y(vararg elements: T): List<T> = elements.asList()
}
