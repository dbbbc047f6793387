// Stand-in: minified name of SceneView's Scene defaults: b = rememberNodes' initial list (presumed:
// the only no-argument default), c = createMainLightNode(engine), d = MaterialLoader(engine, context).
package z8

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.android.filament.Engine
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.node.LightNode
import io.github.sceneview.node.Node

object g_2 {
    @JvmStatic
    fun b(): SnapshotStateList<Node> = mutableStateListOf()

    @JvmStatic
    fun c(engine: Engine): LightNode = LightNode(engine)

    @JvmStatic
    fun d(engine: Engine, context: Context): MaterialLoader = MaterialLoader(engine, context)
}
