package app.stage

import com.alvatro.obnerel.domain.model.choreography.Choreography
import app.stage.ChoreographyViewModel as ChoreographyViewModel2

/**
 * The step of a choreography undo, in the form ChoreographyViewModel.pushChoreographyUndo registers
 * inline: setActiveIndex(index, currentState()) is pushChoreographyUndo(index, getChoreography())
 * (the opposite step, over a snapshot taken now), saveChoreography is the repository's
 * restoreChoreography. Nothing constructs it.
 */
class ChoreographyLoadJob(
  val choreography: Choreography?,
  val index: Int?,
  val owner: ChoreographyViewModel2,
) : suspend () -> Unit {
  override suspend fun invoke() {
    // A null choreography skips both the index update and the save.
    val current = choreography ?: return
    // Keeps the index within the choreography's formations.
    val clampedIndex = index?.coerceIn(0 until current.formations.size)
    // With 4 formations, index 7 becomes 3; a null index stays null.
    owner.pushChoreographyUndo(clampedIndex, owner.getChoreography())
    owner.repository.restoreChoreography(current)
  }
}
