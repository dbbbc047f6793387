// Stub: the stdlib list helper as the renamed code calls it (kotlin.collections.listOf of one element),
// and Compose's Offset(x, y) (packFloats, LambdaDispatcher kind 10).
package helpers

import androidx.compose.ui.geometry.Offset

object ComposeHelpers {
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun packFloats(x: Float, y: Float): Offset = Offset(x, y)
}
