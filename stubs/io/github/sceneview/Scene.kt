// Stand-in: SceneView's Compose entry points (Scene and the remember* helpers). The scene keeps its
// engine, nodes and environment on a SceneView stand-in, which takes its place in the layout (as the
// real Scene's AndroidView does) and draws nothing.
package io.github.sceneview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.filament.Engine
import com.google.android.filament.View
import io.github.sceneview.environment.Environment
import io.github.sceneview.loaders.EnvironmentLoader
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.CameraNode
import io.github.sceneview.node.Node

@Composable
fun rememberEngine(): Engine {
    val engine = remember { Engine.create() }
    DisposableEffect(engine) { onDispose { engine.destroy() } }
    return engine
}

@Composable
fun rememberModelLoader(engine: Engine): ModelLoader {
    val context = LocalContext.current
    // Nothing destroys this loader when it leaves the composition, unlike SceneView's helper,
    // which destroys it on dispose.
    return remember(engine, context) { ModelLoader(engine, context) }
}

@Composable
fun rememberEnvironmentLoader(engine: Engine): EnvironmentLoader {
    val context = LocalContext.current
    val loader = remember(engine, context) { EnvironmentLoader(engine, context) }
    DisposableEffect(loader) { onDispose { loader.destroy() } }
    return loader
}

@Composable
fun rememberView(engine: Engine): View = remember(engine) { engine.createView() }

/** Remembers the node [creator] builds; it is destroyed when it leaves the composition. */
@Composable
fun <T : Node> rememberNode(creator: () -> T): T {
    val node = remember { creator() }
    DisposableEffect(node) { onDispose { node.destroy() } }
    return node
}

@Composable
fun Scene(
    modifier: Modifier = Modifier,
    engine: Engine = rememberEngine(),
    modelLoader: ModelLoader = rememberModelLoader(engine),
    view: View = rememberView(engine),
    isOpaque: Boolean = true,
    environment: Environment? = null,
    cameraNode: CameraNode = remember(engine) { SceneView.createCameraNode(engine) },
    childNodes: List<Node> = emptyList(),
    onViewCreated: (SceneView.() -> Unit)? = null,
) {
    val context = LocalContext.current
    val sceneView = remember(engine) {
        SceneView(context).also {
            it.engine = engine
            it.view = view
        }
    }
    SideEffect {
        sceneView.modelLoader = modelLoader
        sceneView.opaque = isOpaque
        sceneView.environment = environment
        sceneView.cameraNode = cameraNode
        sceneView.childNodes = childNodes
    }
    LaunchedEffect(sceneView) { onViewCreated?.invoke(sceneView) }
    AndroidView(factory = { sceneView }, modifier = modifier)
}
