package app.stage2

import Pa.X_2
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment

class StageBoundsLaunchJob(
    private val fragment: StageScrollFragment,
) {
    /**
     * Feeds the view model's selection state (its rectangle) to a StageSelectionUpdater bound to
     * this fragment.
     */
    suspend fun run() {
        X_2.h(
            fragment.dancerPositionViewModel.transformFlow,
            StageSelectionUpdater(fragment),
        )
    }
}
