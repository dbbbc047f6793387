package app.scene

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import com.google.android.filament.Engine
import com.google.android.filament.Material
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.node.Node

/** The guide content of the scene, [margin] above the floor. */
@Composable
fun SceneContent(
    margin: Float,
    viewModel: ChoreographyViewModel? = null,
    playerViewModel: PlayerViewModel? = null,
    engine: Engine,
    material: Material,
    childNodes: SnapshotStateList<Node>,
    guideNodes: SnapshotStateMap<Any, Node>,
    floorSize: Float3,
) {
}

/** Overlay state of the guide content. */
@Composable
fun SceneContentOverlay(
    guideNodes: SnapshotStateMap<Any, Node>,
    floorSize: Float3,
    viewModel: ChoreographyViewModel? = null,
    playerViewModel: PlayerViewModel? = null,
) {
}
