// Stub: minified name of a class of merged static helpers (Material3 ButtonDefaults, foundation
// ClickableKt, DpSize ...); O = ButtonDefaults.buttonColors(), other members say what they stand for.
package g5

import U.call
import androidx.compose.foundation.clickable
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer

object b_2 {
    @JvmStatic
    fun O(composer: Composer): ButtonColors {
        var colors: ButtonColors? = null
        composer.call { colors = ButtonDefaults.buttonColors() }
        return colors!!
    }

    /** Modifier.clickable(enabled, onClick) */
    @JvmStatic
    fun J(modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClick: () -> Unit): g0.r_2 =
        g0.r_2.wrap(modifier.clickable(enabled = enabled, onClick = onClick))

    /** DpSize(width, height) packed: width bits high, height bits low */
    @JvmStatic
    fun e(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
