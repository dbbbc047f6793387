/*
 * Runs a FocusedIndexCollector for each focused index; collectLatest cancels the previous run when
 * the index changes again.
 */
package app.stage2

import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TimelineCollector(private val fragment: StageScrollFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.formationViewModel.focusedIndexFlow.collectLatest(FocusedIndexCollector(fragment))
    }
}
