/*
 * A suspend callback on a coroutine scope that calls b on the config state and then sets the stage
 * modal state to NONE. The scope it receives is never used.
 */
package app.formation

import Q.v1
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.StageModalState
import kotlinx.coroutines.CoroutineScope

internal class FormationResetLambda(
    private val configState:    v1,
    private val viewModel:      StageConfigViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        configState.b()
        viewModel.setStageModalState(StageModalState.NONE)
    }
}
