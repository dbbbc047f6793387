/*
 * Handles each new formations list by rebuilding the selection state's formation animator, seeking
 * it to the current playback time and repositioning the ghost views from the focused formation's
 * dancers.
 */
package app.stage2

import app.stage.DancerSelectionState
import app.helpers.AppUtils
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import com.alvatro.obnerel.utils.animation.FormationAnimationBuilder

class FormationCollector(private val fragment: StageScrollFragment) : suspend (List<Formation>) -> Unit {

    override suspend fun invoke(formations: List<Formation>) {
        with(fragment.formationViewModel) {
            // The playback position is truncated to an integer, divided by pixels per beat and
            // scaled by 1000; for example, position 300 at 150.0 pixels per beat gives 2000 ms.
            val animationTimeMs = (playbackPositionFlow.value.toInt() / pixelsPerBeatFlow.value.toDouble() * 1000).toLong()
            val selectionState = fragment.dancerSelectionState.value as DancerSelectionState
            selectionState.formationAnimator = FormationAnimationBuilder(selectionState).getUpdatedAnimator(formations, null)
            val animator = (fragment.dancerSelectionState.value as DancerSelectionState).formationAnimator
            if (animator != null) {
                // Clamping to [0, duration] keeps the seek inside the animation; for example, 2000
                // ms on a 1500 ms animator seeks to 1500.
                animator.seekTo(animationTimeMs.coerceIn(0L, animator.duration))
            }
            // focusedIndex is 1-based and clamped into range; an empty list has no ghosts to position.
            if (formations.isEmpty()) return
            // For example, a focused index of 0 picks the first formation, and an index of 5 with
            // three formations picks the last one.
            val formation = formations[(fragment.formationViewModel.focusedIndexFlow.value.toInt() - 1).coerceIn(0 until formations.size)]
            fragment.positionGhosts(AppUtils.toDancerMap(formation.dancerDict))
        }
    }
}
