// Stub: minified name of androidx.core.widget.EdgeEffectCompat (pre-API-31 part); a = onPull.
package H1

import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat

object d_2 {
    @JvmStatic
    fun a(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float) =
        EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement)
}
