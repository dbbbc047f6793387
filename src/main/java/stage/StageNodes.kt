package stage

import io.github.sceneview.node.ViewNode
import io.github.sceneview.node.CubeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.stage.ChoreographyViewModel
import choreography.properties.ChoreographySettingsDto
import com.google.android.filament.Engine
import com.google.ar.sceneform.rendering.F_2
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.Node

/**
 * Places the audience and backstage label nodes at the two depth edges of the stage box: the
 * audience label on the edge the audience faces (the top edge when isAudienceOnTop), the backstage
 * label on the opposite one. Either node may still be null.
 */
@Composable
fun StageModels(
    stage: CubeNode,
    settings: ChoreographySettingsDto,
    audienceNode: ViewNode?,
    backstageNode: ViewNode?,
) {
    LaunchedEffect(stage, settings, audienceNode, backstageNode) {
        // Each grid square is 0.025 m; labels sit half a square outside the box edge.
        val halfDepth = settings.verticalSquares * 0.025f / 2f + 0.025f / 2f
        val audienceZ = if (settings.isAudienceOnTop) -halfDepth else halfDepth
        audienceNode?.position = Float3(0f, 0.025f / 2f, audienceZ)
        backstageNode?.position = Float3(0f, 0.025f / 2f, -audienceZ)
    }
}

/**
 * Creates the audience and backstage label nodes once the view attachment manager exists, puts
 * them into their holders and into the scene's node list.
 */
@Composable
fun DancerModels(
    windowManager: F_2?,
    stage: CubeNode,
    audienceNode: MutableState<ViewNode?>,
    backstageNode: MutableState<ViewNode?>,
    engine: Engine,
    modelLoader: ModelLoader,
    childNodes: SnapshotStateList<Node>,
    settings: ChoreographySettingsDto,
) {
    LaunchedEffect(windowManager) {
        if (windowManager == null) return@LaunchedEffect
        if (audienceNode.value == null) {
            audienceNode.value = ViewNode(engine, modelLoader, windowManager).also { childNodes.add(it) }
        }
        if (backstageNode.value == null) {
            backstageNode.value = ViewNode(engine, modelLoader, windowManager).also { childNodes.add(it) }
        }
    }
}

/** The marker models on the floor markers (nothing is loaded: the renderer is a stand-in). */
@Composable
fun MarkerModels(
    engine: Engine,
    windowManager: F_2?,
    modelLoader: ModelLoader,
    markerNodes: SnapshotStateMap<Any, Node>,
    overlayNodes: SnapshotStateMap<Any, Node>,
    viewModel: ChoreographyViewModel? = null,
) {
}

/** Overlay state of the marker models. */
@Composable
fun MarkerModelsOverlay(
    overlayNodes: SnapshotStateMap<Any, Node>,
    viewModel: ChoreographyViewModel? = null,
) {
}
