/*
 * Zoomable, scrollable container that passes every touch to a gesture detector before ZoomLayout's
 * own handling. Taps and scrolls go to callbacks set by the owner, and the end of a scroll is
 * reported separately. The two setter-backed callbacks are pushed into the StageGestureListener
 * whenever they are assigned.
 */
package com.alvatro.obnerel.presentation.stage.container

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import app.stage2.StageGestureListener
import app.stage2.StageZoomCallback
import com.otaliastudios.zoom.ZoomLayout
import com.otaliastudios.zoom.AbsolutePoint

/**
 * Allows scrolling and zooming of the Stage.
 */
class StageZoomLayout(
    context: Context,
    attrs: AttributeSet?
) : ZoomLayout(context, attrs, 0) {

    var handleSingleTapUp: ((MotionEvent) -> Unit)? = null
        set(newValue) {
            gestureListener.onSingleTapCallback = newValue
            field = newValue
        }

    var handleScroll: ((MotionEvent?, MotionEvent, Float, Float) -> Unit)? = null
        set(newValue) {
            gestureListener.onScrollCallback = newValue
            field = newValue
        }

    var handleMove: ((Float, Float, AbsolutePoint?) -> Unit)? = null

    var handleScrollFinished: (() -> Unit)? = null

    /**
     * Created with the callbacks' initial null values; later assignments reach it only through the
     * setters above.
     */
    private val gestureListener: StageGestureListener = StageGestureListener().also {
        it.onSingleTapCallback = handleSingleTapUp
        it.onScrollCallback = handleScroll
    }
    private val gestureDetector = GestureDetectorCompat(context, gestureListener)

    init {
        // With long press off, a finger held still does not become a long press that would stop
        // scroll callbacks.
        gestureDetector.setIsLongpressEnabled(false)

        engine.addListener(StageZoomCallback(this, 0))
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        val action = ev.action

        // A scroll only finishes once the finger is lifted or the gesture is cancelled
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The flag is cleared before the callback, so each gesture reports its finish at most
            // once.
            if (gestureListener.hasScrolled) {
                gestureListener.hasScrolled = false
                handleScrollFinished?.invoke()
            }
        }
        // ZoomLayout's handling, not the gesture detector's result, decides whether the event is
        // consumed.
        return super.onTouchEvent(ev)
    }
}
