// Stub: the stdlib list helper as the renamed code calls it (kotlin.collections.listOf of one element).
package helpers

object ComposeHelpers {
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
