// Stand-in: Compose ui-text's internal TextForegroundStyle (the text's colour or brush with its
// alpha), with the members that BrushStyle and StyleSupplier use.
package style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

interface StyleValue {
    val color: Color
    val brush: Brush?
    val alpha: Float
}
