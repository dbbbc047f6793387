// Stand-in: minified name of SceneView's rememberOnGestureListener factory: keeps the nineteen
// callbacks and, each time it is invoked, hands out a new OnGestureListener holding them (the
// GestureDetector stand-in never calls them; the first ten are its tap, scroll and fling callbacks).
package z8

import android.view.MotionEvent
import dev.romainguy.kotlin.math.Float2
import io.github.sceneview.gesture.GestureDetector
import io.github.sceneview.node.Node

class c_2(vararg callbacks: Any?) : Function0<GestureDetector.OnGestureListener> {
    @JvmField
    val callbacks: List<Any?> = callbacks.toList()

    @Suppress("UNCHECKED_CAST")
    class Listener(@JvmField val callbacks: List<Any?>) : GestureDetector.OnGestureListener {
        override val onDown get() = callbacks[0] as ((MotionEvent, Node?) -> Unit)?
        override val onShowPress get() = callbacks[1] as ((MotionEvent, Node?) -> Unit)?
        override val onSingleTapUp get() = callbacks[2] as ((MotionEvent, Node?) -> Unit)?
        override val onScroll get() = callbacks[3] as ((MotionEvent?, MotionEvent, Node?, Float2) -> Unit)?
        override val onLongPress get() = callbacks[4] as ((MotionEvent, Node?) -> Unit)?
        override val onFling get() = callbacks[5] as ((MotionEvent?, MotionEvent, Node?, Float2) -> Unit)?
        override val onSingleTapConfirmed get() = callbacks[6] as ((MotionEvent, Node?) -> Unit)?
        override val onDoubleTap get() = callbacks[7] as ((MotionEvent, Node?) -> Unit)?
        override val onDoubleTapEvent get() = callbacks[8] as ((MotionEvent, Node?) -> Unit)?
        override val onContextClick get() = callbacks[9] as ((MotionEvent, Node?) -> Unit)?
    }

    override fun invoke(): GestureDetector.OnGestureListener = Listener(callbacks)
}
