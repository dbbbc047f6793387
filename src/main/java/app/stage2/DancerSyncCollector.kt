/*
 * Feeds every later currentFormation value into a StageStateHandler of kind 0, which reads each
 * one as a dancer EntityChange, until the calling coroutine is cancelled.
 */
package app.stage2

import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

class DancerSyncCollector(private val fragment: StageScrollFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first emission is skipped
        fragment.stageViewModel.currentFormation.drop(1).collect(StageStateHandler(fragment, 0))
    }
}
