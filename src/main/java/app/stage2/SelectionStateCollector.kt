/*
 * Feeds dancerPositionViewModel.selectedDancers() into a SelectedDancersSyncer built on the same
 * fragment. With collectLatest, a newer selection cancels a syncer call that is still running. The
 * scope argument is never read.
 */
package app.stage2

import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the selected dancers, restarting the handler on every new emission.
 */
public class SelectionStateCollector(
    @JvmField
    public val `$stageScrollFragment`: StageScrollFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = this.`$stageScrollFragment`
        fragment.dancerPositionViewModel.selectedDancers().collectLatest(SelectedDancersSyncer(fragment))
    }
}
