// Stand-in: Material's MotionTiming (one property's delay, duration, interpolator and repeat), with
// the fields MotionSpec sets.
package app.motion

import android.animation.TimeInterpolator

class MotionTiming {
    @JvmField var startDelay: Long = 0
    @JvmField var duration: Long = 300
    @JvmField var interpolator: TimeInterpolator? = null
    @JvmField var repeatCount: Int = 0
    @JvmField var repeatMode: Int = 1
}
