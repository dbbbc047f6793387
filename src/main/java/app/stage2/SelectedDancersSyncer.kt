package app.stage2

import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment

/**
 * Applies the selected dancer ids to the dancer views: each view's selection ring is shown while
 * its id is selected and hidden otherwise.
 */
class SelectedDancersSyncer(private val fragment: StageScrollFragment) : suspend (LinkedHashMap<String, *>) -> Unit {
    override suspend fun invoke(selectedDancerIds: LinkedHashMap<String, *>) {
        for ((dancerId, dancerView) in fragment.dancerViews) {
            dancerView.itemSelected = selectedDancerIds.containsKey(dancerId)
        }
    }
}
