// Stand-in: minified name of the view factory of SceneView's Scene composable: for a context it
// builds the SceneView (a stand-in that keeps what it is given and draws nothing) and runs
// onViewCreated on it.
package z8

import android.content.Context
import com.google.android.filament.Engine
import com.google.android.filament.View
import io.github.sceneview.SceneView
import io.github.sceneview.environment.Environment
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.CameraNode

class e_2(
    private val engine: Engine?,
    private val modelLoader: ModelLoader?,
    private val materialLoader: Any?,
    private val environmentLoader: Any?,
    private val scene: Any?,
    private val view: View?,
    private val renderer: Any?,
    private val environment: Environment?,
    private val cameraManipulator: Any?,
    private val mainLightNode: Any?,
    private val cameraNode: CameraNode?,
    private val isOpaque: Boolean,
    private val collisionSystem: Any?,
    private val gestureDetector: Any?,
    private val onGestureListener: Any?,
    private val activity: Any?,
    private val lifecycle: Any?,
    private val onViewCreated: Function1<*, *>?,
) : Function1<Context, SceneView> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Context): SceneView {
        val sceneView = SceneView(context)
        sceneView.engine = engine
        sceneView.modelLoader = modelLoader
        sceneView.view = view
        sceneView.opaque = isOpaque
        sceneView.environment = environment
        sceneView.cameraNode = cameraNode
        (onViewCreated as Function1<SceneView, Any?>?)?.invoke(sceneView)
        return sceneView
    }
}
