package app.stage

import app.choreography.ui2.StageConfigViewModel
import app.player.PlayerViewModel
import choreography.properties.StageDimensions
import choreography.ui.AbstractValueDecoder

/**
 * A stage size stepper's change (FormationUi.showStageSizeSettings): kind 0 sets the width, kind 1
 * the height, in squares; the other side keeps its current value. The new size goes through
 * AbstractValueDecoder.applyStageLayout, which brings dancers and props back onto the stage and
 * records one undo step.
 */
class DimensionChangeHandler(
    private val choreographyViewModel: ChoreographyViewModel,
    private val stageConfigViewModel: StageConfigViewModel,
    private val playerViewModel: PlayerViewModel,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val current = choreographyViewModel.gridSize.value
        val dimensions = if (kind == 0) StageDimensions(value, current.vertical) else StageDimensions(current.horizontal, value)
        AbstractValueDecoder.applyStageLayout(dimensions, choreographyViewModel, stageConfigViewModel, playerViewModel, true)
    }
}
