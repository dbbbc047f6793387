/*
 * Feeds dancerPositionViewModel.selectedItems() into a SelectionSyncer built on the same fragment.
 * A newer id map cancels a SelectionSyncer pass that is still running, so views that pass already
 * updated keep their changes. The scope argument is never read.
 */
package app.stage2

import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the selected item ids and applies each emission with [SelectionSyncer].
 */
public class SelectionSyncCollector(
    @JvmField
    public val `$stageScrollFragment`: StageScrollFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = this.`$stageScrollFragment`
        fragment.dancerPositionViewModel.selectedItems().collectLatest(SelectionSyncer(fragment))
    }
}
