// Stub: minified name of a class of merged static helpers (geometry, material icons ...); each
// member says what it stands for.
package nb

import android.graphics.PointF
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import kotlin.math.cos
import kotlin.math.sin

object d_2 {
    /** point rotated by angle (radians) about center */
    @JvmStatic
    fun Y(point: PointF, angle: Float, center: PointF): PointF {
        val dx = point.x - center.x
        val dy = point.y - center.y
        val c = cos(angle)
        val s = sin(angle)
        return PointF(center.x + dx * c - dy * s, center.y + dx * s + dy * c)
    }

    /** Icons.Filled.Close */
    @JvmStatic
    fun N(): t0.e_2 = t0.e_2(Icons.Filled.Close)

    /**
     * An app composable merged here that only ComposableSlotLambda kind 5 calls, with its captured
     * modifier and a second parameter left at its default. Its body is not in the first commit and
     * that caller does not tell what it shows: until it is identified it places nothing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun u(modifier: androidx.compose.ui.Modifier, second: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}
