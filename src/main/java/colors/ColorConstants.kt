package colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Colour constants of the model and their hex form. A colorHex is stored as six hex digits
 * (RRGGBB) without '#', the form Dancer.getColorLong and Prop.colorLong parse.
 * The default colours are chosen here: the first commit does not keep their values.
 */
object ColorConstants {
    /** Default colour of a new dancer (and crew dancer). */
    val DEFAULT: Color = Color(0xFF3F51B5)

    /** Default colour of a new prop. */
    val defaultColor: Color = Color(0xFF9E9E9E)

    /** Fill of a dancer or prop view outside the stage (chosen here). */
    val OUT_OF_BOUNDS: Color = Color(0xFFE53935)

    /** Outline of a selected dancer view (chosen here). */
    val OUTLINE: Color = Color(0xFF000000)

    /** Selection outline of a prop view, the green of a selected dancer's ring. */
    val SELECTION_OUTLINE: Color = Color.Green

    /** Black at 40% opacity: the dimming overlay behind a loading spinner. */
    val Black40: Color = Color.Black.copy(alpha = 0.4f)

    /** Colour of the decorative curves drawn by MappingFunction 9. */
    val strokeColor: Color = Color(0xFFBDBDBD)

    /** Six upper-case hex digits RRGGBB; alpha is dropped. */
    fun toHex(color: Color): String = String.format("%06X", color.toArgb() and 0xFFFFFF)

    /** Same as [toHex]. */
    fun toHexString(color: Color): String = toHex(color)
}
