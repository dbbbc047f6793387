/*
 * Writes a string onto a Realm object during a write. Arity 0 sets the choreography's audio name,
 * 1 sets its title, and any other arity casts p2 to Crew and sets that crew's title.
 */
package app.choreography.repo

import io.realm.kotlin.MutableRealm
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.crew.Crew

public class ChoreographyWriteAction(
  public val `$title`: String?,
  public val `$arity`: Int,
) : Function2<Any?, Any?, Unit> {
  public override fun invoke(p1: Any?, p2: Any?) {
    val it = p1 as MutableRealm
    when (`$arity`) {
      0 -> {
        val choreography = p2 as Choreography
        choreography.audioFullName = `$title`
      }
      1 -> {
        val choreography = p2 as Choreography
        // The `!!` means a null title throws here and in the crew branch, so only the audio name
        // accepts null.
        choreography.title = `$title`!!
      }
      else -> {
        val crew = p2 as Crew
        crew.title = `$title`!!
      }
    }
  }
}
