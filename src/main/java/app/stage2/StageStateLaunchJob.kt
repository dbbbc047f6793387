package app.stage2

import Pa.X_2
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment

class StageStateLaunchJob(
    private val fragment: StageScrollFragment,
) {
    /**
     * Feeds the view model's selection events to a StageStateCollector bound to this fragment.
     */
    suspend fun run() {
        X_2.h(
            fragment.dancerPositionViewModel.selectionEventsFlow,
            StageStateCollector(fragment),
        )
    }
}
