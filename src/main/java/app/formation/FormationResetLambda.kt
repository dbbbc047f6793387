package app.formation

import Q.v1
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.StageModalState

internal class FormationResetLambda(
    private val configState:    v1,
    private val viewModel:      StageConfigViewModel,
) : suspend (Ma.y_2) -> Unit {

    /**
     * Runs configState.b() first, then closes the stage modal by setting it to NONE.
     */
    override suspend fun invoke(scope: Ma.y_2) {
        configState.b()
        viewModel.setStageModalState(StageModalState.NONE)
    }
}
