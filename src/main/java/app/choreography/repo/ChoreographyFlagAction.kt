package app.choreography.repo

import com.alvatro.obnerel.domain.model.choreography.Choreography

public class ChoreographyFlagAction(
  public val `$arity`: Int,
  public val `$newFlag`: Boolean,
) : Function2<Any?, Any?, Unit> {
  /**
   * p1 must be an O8.I0_2 and p2 a Choreography. Arities 0–5 each set one flag, and any other
   * arity sets the previous-formation flag.
   */
  public override fun invoke(p1: Any?, p2: Any?) {
    val it = p1 as O8.I0_2
    val choreography = p2 as Choreography
    when (`$arity`) {
      0 -> {
        choreography.setGridShown(`$newFlag`)
      }
      1 -> {
        choreography.setFormationNotesShown(`$newFlag`)
      }
      2 -> {
        choreography.setShouldSnapToGrid(`$newFlag`)
      }
      3 -> {
        choreography.setDancerNameShown(`$newFlag`)
      }
      4 -> {
        choreography.setWaveformShown(`$newFlag`)
      }
      5 -> {
        choreography.setAudienceOnTop(`$newFlag`)
      }
      else -> {
        choreography.setPreviousFormationShown(`$newFlag`)
      }
    }
  }
}
