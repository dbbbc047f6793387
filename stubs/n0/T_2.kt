// Stub: minified name of androidx.compose.ui.graphics.SolidColor (built from a packed Color).
package n0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class T_2(color: Long) {
    val real: SolidColor = SolidColor(Color(color.toULong()))
}
