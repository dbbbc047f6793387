// Stand-in: Compose's Density, with the dp-to-pixel conversion FixedCornerSize calls.
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class PixelDensity(val real: Density) {
    fun toPx(dp: Float): Float = with(real) { dp.dp.toPx() }
}
