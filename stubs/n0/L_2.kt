// Stub: minified name of androidx.compose.ui.graphics.AndroidPath_androidKt; h() = Path() (an
// AndroidPath).
package n0

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb

object L_2 {
    /** Path() */
    @JvmStatic
    fun h(): AndroidPath = Path() as AndroidPath

    /** RectangleShape (RectangleShapeKt, merged into this class) */
    @JvmField
    val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** Color.toArgb() on a packed colour */
    @JvmStatic
    fun F(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()

    /** BlendMode.toPorterDuffMode() on a blend mode's int value */
    @JvmStatic
    fun I(blendMode: Int): android.graphics.PorterDuff.Mode = when (blendMode) {
        // Unlisted values give SRC_IN here; Compose maps Screen, Overlay, Darken and Lighten (14
        // to 17) to their own modes, and unknown values to SRC_OVER.
        0 -> android.graphics.PorterDuff.Mode.CLEAR
        1 -> android.graphics.PorterDuff.Mode.SRC
        2 -> android.graphics.PorterDuff.Mode.DST
        3 -> android.graphics.PorterDuff.Mode.SRC_OVER
        4 -> android.graphics.PorterDuff.Mode.DST_OVER
        6 -> android.graphics.PorterDuff.Mode.DST_IN
        7 -> android.graphics.PorterDuff.Mode.SRC_OUT
        8 -> android.graphics.PorterDuff.Mode.DST_OUT
        9 -> android.graphics.PorterDuff.Mode.SRC_ATOP
        10 -> android.graphics.PorterDuff.Mode.DST_ATOP
        11 -> android.graphics.PorterDuff.Mode.XOR
        12 -> android.graphics.PorterDuff.Mode.ADD
        13 -> android.graphics.PorterDuff.Mode.MULTIPLY
        else -> android.graphics.PorterDuff.Mode.SRC_IN
    }
}
