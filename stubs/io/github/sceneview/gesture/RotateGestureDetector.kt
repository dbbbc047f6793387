// Stand-in: SceneView's RotateGestureDetector (two-pointer rotation). The code drives it:
// update(event) measures the angle of the line between the first two pointers against
// previousEvent's (rotationDelta, degrees) and the pressures of both events; reset() clears it.
package io.github.sceneview.gesture

import android.content.Context
import android.view.MotionEvent
import kotlin.math.atan2

open class RotateGestureDetector(val context: Context, val listener: OnRotateListener) {
    var isInProgress = false
    var previousEvent: MotionEvent? = null
    var rotationDelta = 0f
        private set
    var rotationDegrees = 0f
    var currentPressure = 0f
        private set
    var previousPressure = 0f
        private set

    fun update(event: MotionEvent) {
        val previous = previousEvent ?: return
        if (event.pointerCount < 2 || previous.pointerCount < 2) return
        rotationDelta = angle(event) - angle(previous)
        rotationDegrees += rotationDelta
        currentPressure = event.getPressure(0) + event.getPressure(1)
        previousPressure = previous.getPressure(0) + previous.getPressure(1)
    }

    fun reset() {
        previousEvent?.recycle()
        previousEvent = null
        isInProgress = false
        rotationDelta = 0f
        currentPressure = 0f
        previousPressure = 0f
    }

    private fun angle(e: MotionEvent) =
        Math.toDegrees(atan2((e.getY(1) - e.getY(0)).toDouble(), (e.getX(1) - e.getX(0)).toDouble())).toFloat()

    interface OnRotateListener {
        fun onRotateBegin(detector: RotateGestureDetector, e: MotionEvent): Boolean = true
        fun onRotate(detector: RotateGestureDetector, e: MotionEvent): Boolean = true
        fun onRotateEnd(detector: RotateGestureDetector, e: MotionEvent) {}
    }
}
