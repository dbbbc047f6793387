package app.selection

import app.choreo.ui.StageViewModel
import com.alvatro.obnerel.domain.model.choreography.Formation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Keeps the aspect-ratio lock in step with the selection (FormationUi.showAspectRatioLockButton):
 * when only props are selected and all of them are locked, the lock holds the ratio of the first
 * one (width / height); otherwise the lock is cleared. The continuation argument is unused.
 */
class SelectionSyncEffect(
    private val selectionViewModel: StageViewModel,
    private val formation: Formation,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dancerIds = selectionViewModel.dancerSelectionState.value.keys
        val props = selectionViewModel.propSelectionState.value.keys.map { formation.propDict[it] }
        val first = props.firstOrNull()
        if (dancerIds.isEmpty() && first != null && first.height != 0f && props.all { it?.isAspectRatioLocked == true }) {
            selectionViewModel.setScale(first.width / first.height)
        } else {
            selectionViewModel.setScale(null)
        }
    }
}
