// Stub: Compose's ColorKt as app.theme.SceneDefaults calls it from Java: rgba = Color(red, green,
// blue, alpha, colorSpace), packed into its long value.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

object BackgroundShape {
    @JvmStatic
    fun rgba(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()
}
