// Stub: Compose's ColorSpaces as app.theme.SceneDefaults reads it (defaultSpace = sRGB).
package colorspace

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

object ColorSpaceSet {
    @JvmField
    val defaultSpace: ColorSpace = ColorSpaces.Srgb
}
