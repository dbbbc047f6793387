package overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.node.Node

/** Overlay state of the floor markers and grid nodes. */
@Composable
fun FloorMarkersOverlay(
    markerNodes: SnapshotStateMap<Any, Node>,
    gridNodes: SnapshotStateMap<Any, Node>,
    floorSize: Float3,
    viewModel: ChoreographyViewModel? = null,
    playerViewModel: PlayerViewModel? = null,
) {
}

/** Overlay of the whole stage. */
@Composable
fun StageOverlay(
    viewModel: ChoreographyViewModel? = null,
    playerViewModel: PlayerViewModel? = null,
) {
}
