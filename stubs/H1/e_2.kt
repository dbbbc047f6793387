// Stub: minified name of androidx.core.widget.EdgeEffectCompat.Api31Impl; b = getDistance, c = onPullDistance.
package H1

import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat

object e_2 {
    @JvmStatic
    fun b(edgeEffect: EdgeEffect): Float = EdgeEffectCompat.getDistance(edgeEffect)

    @JvmStatic
    fun c(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
}
