/*
 * Passes every dancerMap value to a StageStateHandler of kind 1, which rewrites the text and
 * placement of existing name labels.
 */
package app.stage2

import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import kotlinx.coroutines.CoroutineScope

class PropSyncCollector(private val fragment: StageScrollFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.stageViewModel.dancerMap.collect(StageStateHandler(fragment, 1))
    }
}
