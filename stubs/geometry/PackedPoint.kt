// Stub: the renamed code's static accessors of Compose's packed Size (LambdaDispatcher kinds 10 and 20).
package geometry

import androidx.compose.ui.geometry.Size

object PackedPoint {
    @JvmStatic
    fun width(size: Size): Float = size.width

    @JvmStatic
    fun height(size: Size): Float = size.height

    /** Size.times: both sides scaled by [factor] (LambdaDispatcher kind 20). */
    @JvmStatic
    fun scale(size: Size, factor: Float): Size = size * factor
}
