package B7

import app.stage.ChoreographyViewModel
import app.stage.ProjectLoadCoroutine
import choreography.properties.StageDimensions
import kotlinx.coroutines.CoroutineScope

/** applyInitialState's stage-size step: ProjectLoadCoroutine sets the choreography's stage to the new dimensions. */
class ApplyStageSizeCoroutine(
    private val choreographyViewModel: ChoreographyViewModel,
    private val dimensions: StageDimensions,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProjectLoadCoroutine(choreographyViewModel, dimensions)()
    }
}
