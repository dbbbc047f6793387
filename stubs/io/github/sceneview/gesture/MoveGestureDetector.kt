// Stand-in: SceneView's MoveGestureDetector (single-pointer drag). The code drives it: update(event)
// stores the pointer and the delta from the previous update (null before one), reset() clears it.
package io.github.sceneview.gesture

import android.content.Context
import android.view.MotionEvent

open class MoveGestureDetector(val context: Context, val listener: OnMoveListener) {
    var isInProgress = false
    var isPending = false
    var deltaX: Float? = null
        private set
    var deltaY: Float? = null
        private set
    private var lastX: Float? = null
    private var lastY: Float? = null

    fun update(event: MotionEvent) {
        deltaX = lastX?.let { event.x - it }
        deltaY = lastY?.let { event.y - it }
        lastX = event.x
        lastY = event.y
    }

    fun reset() {
        isInProgress = false
        isPending = false
        deltaX = null
        deltaY = null
        lastX = null
        lastY = null
    }

    interface OnMoveListener {
        fun onMoveBegin(detector: MoveGestureDetector, e: MotionEvent): Boolean = true
        fun onMove(detector: MoveGestureDetector, e: MotionEvent): Boolean = true
        fun onMoveEnd(detector: MoveGestureDetector, e: MotionEvent) {}
    }
}
