// Stand-in: androidx.interpolator's look-up-table interpolators, merged into one class whose kind
// chooses the curve (as Material's motion code maps them): 0 fast-out-linear-in, 1 fast-out-slow-in,
// 2 linear-out-slow-in.
package app.interpolation

import android.view.animation.Interpolator
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

class EasingType(kind: Int) : Interpolator {
    private val real: Interpolator = when (kind) {
        0 -> FastOutLinearInInterpolator()
        1 -> FastOutSlowInInterpolator()
        else -> LinearOutSlowInInterpolator()
    }

    override fun getInterpolation(input: Float): Float = real.getInterpolation(input)
}
