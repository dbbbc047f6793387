/*
 * Holds shared interpolator instances and stateless interpolation math. mapRange clamps its input
 * range and then delegates to lerp for values inside it.
 */
package app.motion

import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import app.interpolation.EasingType

object AnimationUtils2 {
    // Shared interpolator instances
    val linearInterpolator: LinearInterpolator = LinearInterpolator()
    @JvmField val easeInInterpolator: EasingType = EasingType(1)
    @JvmField val easeOutInterpolator: EasingType = EasingType(0)
    @JvmField val bounceInterpolator: EasingType = EasingType(2)

    init {
        // Instance is created but not kept
        DecelerateInterpolator()
    }

    /**
     * The fraction is not clamped, so lerp(0, 10, 1.5) gives 15.
     */
    fun lerp(startValue: Float, endValue: Float, fraction: Float): Float {
        return startValue + fraction * (endValue - startValue)
    }

    fun mapRange(
        outputMin: Float,
        outputMax: Float,
        inputMin: Float,
        inputMax: Float,
        inputValue: Float
    ): Float =
        when {
            // With output 0..100 and input 10..20, an input of 15 gives 50, 5 gives 0 and 25 gives
            // 100. Equal input bounds always hit a clamp branch, so the division never sees zero.
            inputValue <= inputMin -> outputMin
            inputValue >= inputMax -> outputMax
            else -> lerp(
                outputMin, outputMax, (inputValue - inputMin) / (inputMax - inputMin)
            )
        }

    fun lerpInt(startValue: Int, endValue: Int, fraction: Float): Int {
        // The offset is rounded half up, so lerpInt(0, 10, 0.25) rounds 2.5 to 3.
        return startValue + Math.round(fraction * (endValue - startValue))
    }
}
