package drawer

import androidx.compose.material3.DrawerState
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui2.StageModalState
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the stage's drawer (ActionTask 5) after closing any sheet shown over the stage, so the two
 * are not open at once. Suspends while the drawer animates.
 */
class OpenDrawerJob(
    private val drawerState: DrawerState,
    private val screenState: StageConfigViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screenState.setStageModalState(StageModalState.NONE)
        drawerState.open()
    }
}
