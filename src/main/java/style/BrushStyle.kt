package style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Style backed by a shader brush with its own alpha. It has no solid color.
 */
public data class BrushStyle(
    public val value: ShaderBrush,
    public override val alpha: Float,
) : StyleValue {
    /**
     * Always unspecified: this style draws only through brush, never through a solid color.
     */
    public override val color: Color
        get() = Color.Unspecified

    public override val brush: Brush
        get() = value
}
