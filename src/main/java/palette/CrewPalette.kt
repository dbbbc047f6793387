package palette

import androidx.compose.ui.graphics.Color
import colors.ColorConstants

/**
 * Icon colours a new crew picks from at random. The first commit does not keep the values; these
 * are chosen here.
 */
val crewIconColors: List<Color> = listOf(
    Color(0xFFE57373),
    Color(0xFFFFB74D),
    Color(0xFFFFF176),
    Color(0xFF81C784),
    Color(0xFF4FC3F7),
    Color(0xFF7986CB),
    Color(0xFFBA68C8),
    Color(0xFFF06292),
)

/** The stored colorHex form (six hex digits, no '#'). */
fun Color.toHex(): String = ColorConstants.toHex(this)
