// Stand-in: minified name of SceneView's rememberOnGestureListener factory: keeps the nineteen
// callbacks and, each time it is invoked, hands out a new OnGestureListener holding them (the
// GestureDetector stand-in never calls them).
package z8

import io.github.sceneview.gesture.GestureDetector

class c_2(vararg callbacks: Any?) : Function0<GestureDetector.OnGestureListener> {
    @JvmField
    val callbacks: List<Any?> = callbacks.toList()

    class Listener(@JvmField val callbacks: List<Any?>) : GestureDetector.OnGestureListener

    override fun invoke(): GestureDetector.OnGestureListener = Listener(callbacks)
}
