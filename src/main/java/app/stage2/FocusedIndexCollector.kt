package app.stage2

import app.helpers.AppUtils
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment

/**
 * TimelineCollector's action for each focused index (written from the files beside it): the 2D
 * stage's ghosts go to the places of the formation before the focused one, as FormationCollector's
 * end does for a new formation list and FormationPathUpdater for the 3D ghosts.
 */
class FocusedIndexCollector(private val fragment: StageScrollFragment) : suspend (Int) -> Unit {
    override suspend fun invoke(focusedIndex: Int) {
        val formations = fragment.stageViewModel.formations.value
        if (formations.isEmpty()) return
        val formation = formations[(focusedIndex - 1).coerceIn(0 until formations.size)]
        fragment.positionGhosts(AppUtils.toDancerMap(formation.dancerDict))
    }
}
