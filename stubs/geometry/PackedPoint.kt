// Stub: the renamed code's static accessors of Compose's packed Size (LambdaDispatcher kind 10).
package geometry

import androidx.compose.ui.geometry.Size

object PackedPoint {
    @JvmStatic
    fun width(size: Size): Float = size.width

    @JvmStatic
    fun height(size: Size): Float = size.height
}
