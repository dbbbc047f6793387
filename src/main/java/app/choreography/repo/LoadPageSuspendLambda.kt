/*
 * Coroutine state machine for a suspend lambda that saves a choreography from an audio key and
 * file name. The first resume builds a SaveChoreographyAction and hands it to Ma.B_2.E. If that
 * call suspends, the marker is returned and the next resume ends the lambda with the value it
 * receives.
 */
package app.choreography.repo

import app.choreography.mapping.SaveChoreographyAction
import app.crew.ChoreographyRepository

public class LoadPageSuspendLambda(
  public val `$it`: ChoreographyRepository,
  public val `$audioKey`: String,
  public val `$fileName`: String,
  completion: h9.d_2?,
) : j9.j(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * 0 before the first run and 1 once the save has been started. Any other value makes
   * invokeSuspend throw.
   */
  public var label: Int = 0

  /**
   * Builds a fresh instance from the same captured values, so each invoke starts at label 0.
   */
  public override fun create(value: Any?, completion: h9.d_2): h9.d_2 =
      LoadPageSuspendLambda(`$it`, `$audioKey`, `$fileName`, completion)

  public override fun invoke(p1: Any?, p2: Any?): Any? =
      (create(p1 as Ma.y_2, p2 as h9.d_2) as LoadPageSuspendLambda).invokeSuspend(Unit)

  public override fun invokeSuspend(result: Any?): Any? {
    val suspended = i9.a_2.COROUTINE_SUSPENDED
    var outcome: Any? = result
    when (label) {
      0 -> {
        d9.q_2.P(result)
        val repository = `$it`.repository as ChoreographyRepository
        // Set before the call so that a resume after suspension takes the label 1 branch.
        label = 1
        val action = SaveChoreographyAction(repository, `$audioKey`, `$fileName`, null)
        // Runs the save on the repository's dispatcher.
        outcome = Ma.B_2.E(repository.dispatcher as Ma.u_2, action, this)
        if (outcome === suspended) {
          return suspended
        }
      }
      // After a suspension, the value passed in on resume becomes the lambda's result.
      1 -> d9.q_2.P(result)
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return outcome
  }
}
