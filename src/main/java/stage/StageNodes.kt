package stage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.stage.ChoreographyViewModel
import com.google.android.filament.Engine
import com.google.ar.sceneform.rendering.F_2
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.Node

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
