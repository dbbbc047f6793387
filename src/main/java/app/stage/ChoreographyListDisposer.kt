package app.stage

import androidx.compose.runtime.DisposableEffectResult
import app.choreography.ChoreographyViewModel as ChoreographyListViewModel

/**
 * The cleanup of ChoreographyChangeListener's DisposableEffect (kind 0, the only one constructed):
 * the effect resumed the choreography list's live updates, and leaving the composition pauses them
 * again. Written from its caller.
 */
class ChoreographyListDisposer(
    private val kind: Int,
    private val stageState: ChoreographyListViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        stageState.setRefreshing(false)
    }
}
