package app.scene

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel

class GhostInitCoroutine(
    private val stage: ChoreographyViewModel,
    private val sceneModel: PlayerViewModel,
    private val ghostNodes: SnapshotStateMap<String, I8.c_2>,
    private val stageSize: y8.b_2,
) {
    /**
     * Hands each focused index to FormationStepUpdater, using the stage size given at construction.
     */
    suspend operator fun invoke() {
        Pa.X_2.h(
            sceneModel.focusedIndexFlow,
            FormationStepUpdater(stage, ghostNodes, stageSize, null) as suspend (Int) -> Unit,
        )
    }
}
