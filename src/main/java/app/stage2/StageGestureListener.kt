package app.stage2

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent

class StageGestureListener : GestureDetector.SimpleOnGestureListener() {

    // Callbacks invoked on scroll and single tap events
    var onScrollCallback: ((e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) -> Unit)? = null
    var onSingleTapCallback: ((e: MotionEvent) -> Unit)? = null
    /**
     * Set on every scroll and never cleared in this class, so the owner has to reset it between
     * gestures.
     */
    var hasScrolled: Boolean = false

    /**
     * Returning true claims the gesture at the down event, so the moves and the up that follow
     * keep arriving here.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true // Always return true to indicate we've consumed the down event
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        hasScrolled = true
        // Forward the scroll event to the callback
        onScrollCallback?.invoke(e1, e2, distanceX, distanceY)
        Log.d("StageZoomLayout", "handle scroll")
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        super.onSingleTapUp(e)
        onSingleTapCallback?.invoke(e)
        return true
    }
}
