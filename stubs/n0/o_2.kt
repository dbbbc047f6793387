// Stub: minified name of androidx.compose.ui.graphics.BlendModeColorFilterHelper (API 29+):
// a.a(color, blendMode) = the platform colour filter (built here as the equivalent PorterDuffColorFilter).
package n0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class o_2 private constructor() {
    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        android.graphics.PorterDuffColorFilter(Color(color.toULong()).toArgb(), L_2.I(blendMode))

    companion object {
        @JvmField
        val a: o_2 = o_2()
    }
}
