// Stub: minified name of androidx.compose.ui.graphics.GraphicsLayerModifierKt; b = graphicsLayer(
// scaleX, scaleY, alpha, translationX, translationY, shape, clip) in its default-mask form (mask bits:
// 0 scaleX, 1 scaleY, 2 alpha, 3 translationX, 4 translationY, 11 shape, 12 clip).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import g0.r_2

object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float,
        translationY: Float, shape: Shape?, clip: Boolean, mask: Int,
    ): r_2 = r_2.wrap(
        modifier.graphicsLayer(
            scaleX = if ((mask and 1) != 0) 1f else scaleX,
            scaleY = if ((mask and 2) != 0) 1f else scaleY,
            alpha = if ((mask and 4) != 0) 1f else alpha,
            translationX = if ((mask and 8) != 0) 0f else translationX,
            translationY = if ((mask and 16) != 0) 0f else translationY,
            shape = if ((mask and 2048) != 0 || shape == null) RectangleShape else shape,
            clip = if ((mask and 4096) != 0) false else clip,
        ),
    )
}
