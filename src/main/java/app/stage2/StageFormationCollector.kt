/*
 * Collects the selection state's stateFlow into a PropLoadFlow that is built with the stage's
 * timeline length.
 */
package app.stage2

import app.stage.DancerSelectionState
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import kotlinx.coroutines.CoroutineScope

class StageFormationCollector(private val fragment: StageScrollFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The length is read only once before collection starts, so later changes are not seen;
        // toInt truncates, so 12.7 becomes 12.0f.
        val timeline = fragment.stageViewModel.timelineLength.value.toInt().toFloat()
        (fragment.dancerSelectionState.value as DancerSelectionState).stateFlow.collect(PropLoadFlow(fragment, timeline))
    }
}
