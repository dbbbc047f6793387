package app.stage

import app.choreography.ui2.StageConfigViewModel
import app.player.PlayerViewModel
import choreography.properties.StageGrid

/**
 * A stage size stepper's change (FormationUi.showStageSizeSettings): kind 0 sets the width, kind 1
 * the height, in squares; the other side keeps its current value.
 */
class DimensionChangeHandler(
    private val choreographyViewModel: ChoreographyViewModel,
    private val stageConfigViewModel: StageConfigViewModel,
    private val playerViewModel: PlayerViewModel,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val current = choreographyViewModel.gridSize.value
        val grid = if (kind == 0) StageGrid(value, current.vertical) else StageGrid(current.horizontal, value)
        choreographyViewModel.setStageSize(grid)
    }
}
