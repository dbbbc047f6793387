// Stub: the renamed code's name of Compose's ColorKt: fromArgb = Color(argb) (LambdaDispatcher kind 7).
package graphics

import androidx.compose.ui.graphics.Color

object MeasurePolicy {
    @JvmStatic
    fun fromArgb(argb: Int): Color = Color(argb)
}
