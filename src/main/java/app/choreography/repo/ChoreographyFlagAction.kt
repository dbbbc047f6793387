package app.choreography.repo

import io.realm.kotlin.MutableRealm
import com.alvatro.obnerel.domain.model.choreography.Choreography

public class ChoreographyFlagAction(
  public val `$arity`: Int,
  public val `$newFlag`: Boolean,
) : Function2<Any?, Any?, Unit> {
  /**
   * p1 must be an MutableRealm and p2 a Choreography. Arities 0–5 each set one flag, and any other
   * arity sets the previous-formation flag.
   */
  public override fun invoke(p1: Any?, p2: Any?) {
    val it = p1 as MutableRealm
    val choreography = p2 as Choreography
    when (`$arity`) {
      0 -> {
        choreography.isGridShown = `$newFlag`
      }
      1 -> {
        choreography.isFormationNotesShown = `$newFlag`
      }
      2 -> {
        choreography.shouldSnapToGrid = `$newFlag`
      }
      3 -> {
        choreography.isDancerNameShown = `$newFlag`
      }
      4 -> {
        choreography.isWaveformShown = `$newFlag`
      }
      5 -> {
        choreography.isAudienceOnTop = `$newFlag`
      }
      else -> {
        choreography.isPreviousFormationShown = `$newFlag`
      }
    }
  }
}
