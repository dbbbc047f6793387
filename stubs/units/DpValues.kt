// Stand-in: Compose's Dp equality (Dp.equals on the raw float values).
package units

import androidx.compose.ui.unit.Dp

object DpValues {
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}
