// Stub: the stdlib list helper as the renamed code calls it (kotlin.collections.listOf of one element),
// and Compose's Offset(x, y) (packFloats, LambdaDispatcher kind 10), minOf of four floats.
package helpers

import androidx.compose.ui.geometry.Offset

object ComposeHelpers {
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun packFloats(x: Float, y: Float): Offset = Offset(x, y)

    /** kotlin.comparisons.minOf of four floats (LambdaDispatcher kind 20) */
    @JvmStatic
    fun minOf(a: Float, b: Float, c: Float, d: Float): Float = kotlin.comparisons.minOf(a, kotlin.comparisons.minOf(b, c, d))
}
