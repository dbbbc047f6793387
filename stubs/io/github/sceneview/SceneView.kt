// Stand-in: SceneView's SceneView. The real one is a SurfaceView drawing with Filament; this one is a
// plain View that keeps what the scene sets on it and draws nothing. Minified statics: s0, t0.
package io.github.sceneview

import android.content.Context
import android.view.View
import com.google.android.filament.Engine
import io.github.sceneview.environment.Environment
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.CameraNode
import io.github.sceneview.node.Node

open class SceneView(context: Context) : View(context) {
    var engine: Engine? = null
    var modelLoader: ModelLoader? = null
    var view: com.google.android.filament.View? = null
    var opaque: Boolean = true
    var environment: Environment? = null
    var cameraNode: CameraNode? = null
    var childNodes: List<Node> = emptyList()
    var scene: com.google.android.filament.Scene? = null
    var mainLightNode: io.github.sceneview.node.LightNode? = null
    var gestureDetector: io.github.sceneview.gesture.GestureDetector? = null
    var onGestureListener: io.github.sceneview.gesture.GestureDetector.OnGestureListener? = null
    var onFrame: ((frameTimeNanos: Long) -> Unit)? = null

    companion object {
        /** The companion itself (read for its class initialisation). */
        @JvmField
        val s0: Any = Any()

        /** The default camera manipulator factory (view, camera node) -> manipulator: none here. */
        @JvmField
        val t0: Function2<Any?, Any?, Any?> = { _, _ -> null }

        @JvmStatic
        fun createCameraNode(engine: Engine): CameraNode = CameraNode(engine)
    }
}
