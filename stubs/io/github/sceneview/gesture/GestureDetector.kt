// Stand-in: SceneView's GestureDetector; keeps its context, collision system and listener. Its
// detectors (Android's tap and scale detectors, SceneView's move and rotate detectors) see only the
// events that the code hands them, with node = the node under the touch (no surface receives
// touches).
package io.github.sceneview.gesture

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import dev.romainguy.kotlin.math.Float2
import io.github.sceneview.collision.CollisionSystem
import io.github.sceneview.node.Node

open class GestureDetector(val context: Context, val collisionSystem: CollisionSystem) {
    var listener: OnGestureListener? = null

    /** The node that the current touch event hit. */
    var node: Node? = null

    val gestureDetector by lazy { android.view.GestureDetector(context, android.view.GestureDetector.SimpleOnGestureListener()) }

    val moveGestureDetector by lazy {
        MoveGestureDetector(context, listener as? MoveGestureDetector.OnMoveListener ?: object : MoveGestureDetector.OnMoveListener {})
    }

    val rotateGestureDetector by lazy {
        RotateGestureDetector(context, listener as? RotateGestureDetector.OnRotateListener ?: object : RotateGestureDetector.OnRotateListener {})
    }

    val scaleGestureDetector by lazy { ScaleGestureDetector(context, ScaleGestureDetector.SimpleOnScaleGestureListener()) }

    /** The callbacks for the scene's gestures, each given the event and the node it hit (none set by default). */
    interface OnGestureListener {
        val onDown: ((MotionEvent, Node?) -> Unit)? get() = null
        val onShowPress: ((MotionEvent, Node?) -> Unit)? get() = null
        val onSingleTapUp: ((MotionEvent, Node?) -> Unit)? get() = null
        val onScroll: ((MotionEvent?, MotionEvent, Node?, Float2) -> Unit)? get() = null
        val onLongPress: ((MotionEvent, Node?) -> Unit)? get() = null
        val onFling: ((MotionEvent?, MotionEvent, Node?, Float2) -> Unit)? get() = null
        val onSingleTapConfirmed: ((MotionEvent, Node?) -> Unit)? get() = null
        val onDoubleTap: ((MotionEvent, Node?) -> Unit)? get() = null
        val onDoubleTapEvent: ((MotionEvent, Node?) -> Unit)? get() = null
        val onContextClick: ((MotionEvent, Node?) -> Unit)? get() = null
    }
}
