// Stand-in: minified name of the restart lambda of SceneView's Scene composable (decompiled into the
// app as app.scene.ui2.SceneViewHost; render/FrameRenderAction.java is another copy of this lambda):
// keeps every argument and calls SceneViewHost again with the composer it is given.
package z8

import androidx.activity.ComponentActivity
import io.github.sceneview.node.LightNode
import io.github.sceneview.environment.Environment
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.EnvironmentLoader
import io.github.sceneview.gesture.GestureDetector
import io.github.sceneview.node.CameraNode
import io.github.sceneview.collision.CollisionSystem
import U.d_2
import U.s_2
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
class a_2(
    private val modifier: Any?, private val engine: Any?, private val modelLoader: Any?,
    private val materialLoader: Any?, private val environmentLoader: Any?, private val view: Any?,
    private val isOpaque: Boolean, private val renderer: Any?, private val scene: Any?,
    private val camera: Any?, private val mainLight: Any?, private val environment: Any?,
    private val manipulatorFactory: Any?, private val childNodes: Any?, private val collisionSystem: Any?,
    private val gestureDetector: Any?, private val gestureListener: Any?, private val activity: Any?,
    private val lifecycle: Any?, private val touchHandler: Any?, private val frameHandler: Any?,
    private val onViewCreated: Any?, private val changed: Int, private val changed1: Int,
    private val changed2: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        app.scene.ui2.SceneViewHost(
            modifier as g0.r_2?, engine as com.google.android.filament.Engine?,
            modelLoader as ModelLoader?, materialLoader as MaterialLoader?, environmentLoader as EnvironmentLoader?,
            view as com.google.android.filament.View?, isOpaque,
            renderer as com.google.android.filament.Renderer?, scene as com.google.android.filament.Scene?,
            camera as CameraNode?, mainLight as LightNode?, environment as Environment?,
            manipulatorFactory as Function2<*, *, *>?, childNodes as List<*>?, collisionSystem as CollisionSystem?,
            gestureDetector as GestureDetector?, gestureListener as io.github.sceneview.gesture.GestureDetector.OnGestureListener?, activity as ComponentActivity?,
            lifecycle as androidx.lifecycle.u_2?, touchHandler as Function1<*, *>?,
            frameHandler as Function1<*, *>?, onViewCreated as Function1<*, *>?,
            s_2.wrap(composer as Composer), d_2.d0(changed or 1), d_2.d0(changed1), d_2.d0(changed2),
        )
    }
}
