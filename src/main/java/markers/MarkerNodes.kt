package markers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import com.google.android.filament.Engine
import com.google.android.filament.Material
import com.google.ar.sceneform.rendering.F_2
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.Node

/** The floor markers, [margin] above the stage floor. */
@Composable
fun FloorMarkers(
    margin: Float,
    viewModel: ChoreographyViewModel? = null,
    playerViewModel: PlayerViewModel? = null,
    engine: Engine,
    material: Material,
    childNodes: SnapshotStateList<Node>,
    markerNodes: SnapshotStateMap<Any, Node>,
    floorSize: Float3,
) {
}

/** The stage decorations (props and guides). */
@Composable
fun StageDecorations(
    engine: Engine,
    windowManager: F_2?,
    margin: Float,
    floorSize: Float3,
    material: Material,
    texturedMaterial: Material,
    modelLoader: ModelLoader,
    childNodes: SnapshotStateList<Node>,
    markerNodes: SnapshotStateMap<Any, Node>,
    overlayNodes: SnapshotStateMap<Any, Node>,
    guideNodes: SnapshotStateMap<Any, Node>,
    viewModel: ChoreographyViewModel? = null,
    playerViewModel: PlayerViewModel? = null,
) {
}
