// Stub: minified name of androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt; a =
// rememberSplineBasedDecay.
package s

import U.call
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composer

object C_2 {
    @JvmStatic
    fun a(composer: Composer): DecayAnimationSpec<Float> {
        var spec: DecayAnimationSpec<Float>? = null
        composer.call { spec = rememberSplineBasedDecay<Float>() }
        return spec!!
    }
}
