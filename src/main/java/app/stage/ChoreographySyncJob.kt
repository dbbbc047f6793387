/*
 * Updates the owner's selection from before to after first, then saves the after set under the
 * current choreography id.
 */
package app.stage

class ChoreographySyncJob(
  val owner: ChoreographyViewModel,
  val before: Set<Any?>,
  val after: Set<Any?>,
  val index: Int?,
) : suspend () -> Unit {
  override suspend fun invoke() {
    owner.updateSelection(before, after, index)
    owner.repository.saveSelection(owner.choreographyId(), after)
  }
}
