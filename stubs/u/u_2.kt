// Stub: minified name of androidx.compose.foundation.BorderStroke (width in dp, brush).
package u

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

class u_2(width: Float, brush: n0.T_2) {
    /** the real BorderStroke */
    val real: BorderStroke = BorderStroke(width.dp, brush.real)
}
