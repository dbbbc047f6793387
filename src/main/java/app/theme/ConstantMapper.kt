package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/**
 * As a Function1 object it can be passed wherever a (Color) -> Color is expected.
 */
object ConstantMapper : Function1<Color, Color> {

    override fun invoke(color: Color): Color {
        // Composite the package's overlay colour over the given colour
        return Color(overlayColor.compositeOver(color).value)
    }
}
