package updates

import io.github.sceneview.SceneView
import io.github.sceneview.environment.Environment
import io.github.sceneview.node.CameraNode
import io.github.sceneview.node.Node

/**
 * The update block of the scene's AndroidView: hands the current camera, environment and nodes to
 * the SceneView on every update. (app.formation.SceneViewSetup is another copy of this block.)
 */
class SceneUpdater(
    val scene: com.google.android.filament.Scene?,
    val cameraNode: CameraNode?,
    val mainLightNode: Any?,
    val environment: Environment?,
    val childNodes: List<*>?,
    val gestureDetector: Any?,
    val onGestureListener: Any?,
    val onTouchEvent: Function1<*, *>?,
    val onFrame: Function1<*, *>?,
) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        val sceneView = view as SceneView
        sceneView.environment = environment
        sceneView.cameraNode = cameraNode
        sceneView.childNodes = childNodes?.filterIsInstance<Node>() ?: emptyList()
    }
}
