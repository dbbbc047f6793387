// Stub: the renamed code's name of Compose's Size factory: of(width, height) = Size(width, height)
// (LambdaDispatcher kind 20).
package sizes

import androidx.compose.ui.geometry.Size

object Size2 {
    @JvmStatic
    fun of(width: Float, height: Float): Size = Size(width, height)
}
