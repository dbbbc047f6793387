package grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import com.google.android.filament.Engine
import com.google.android.filament.Material
import com.google.ar.sceneform.rendering.F_2
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.node.Node

/** The grid lines on the stage floor (the stage box textures already draw the grid). */
@Composable
fun GridLines(
    childNodes: SnapshotStateList<Node>,
    gridNodes: SnapshotStateMap<Any, Node>,
    engine: Engine,
    floorSize: Float3,
    material: Material,
    viewModel: ChoreographyViewModel? = null,
    playerViewModel: PlayerViewModel? = null,
) {
}

/** The labels along the grid lines. */
@Composable
fun GridLabels(
    engine: Engine,
    windowManager: F_2?,
    floorSize: Float3,
    material: Material,
    childNodes: SnapshotStateList<Node>,
    gridNodes: SnapshotStateMap<Any, Node>,
    viewModel: ChoreographyViewModel? = null,
    playerViewModel: PlayerViewModel? = null,
) {
}
