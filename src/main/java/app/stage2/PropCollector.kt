/*
 * Runs a FormationCollector on every formations list; collectLatest cancels an invocation that is
 * still running when a newer list arrives.
 */
package app.stage2

import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PropCollector(private val fragment: StageScrollFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.stageViewModel.formations.collectLatest(FormationCollector(fragment))
    }
}
