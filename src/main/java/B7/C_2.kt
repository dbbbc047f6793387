package B7

import app.stage.ChoreographyViewModel
import choreography.properties.StageDimensions
import choreography.properties.StageGrid
import kotlinx.coroutines.CoroutineScope

/** applyInitialState's stage-size step: sets the choreography's stage to the new dimensions. */
class C_2(
    private val choreographyViewModel: ChoreographyViewModel,
    private val dimensions: StageDimensions,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        choreographyViewModel.setStageSize(StageGrid(dimensions.horizontal, dimensions.vertical))
    }
}
