/*
 * Applies a list of items according to kind: it replays commands on a choreography, removes
 * dancers from a crew, or adds names to the shown features. For other kinds it only compares a
 * field of the receiver with the list size.
 */
package app.choreography.repo

import app.choreography.command.ChoreographyCommand
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.crew.Crew
import com.alvatro.obnerel.domain.model.newFeature.NewFeatureData

class RealmListApplier(
    val kind: Int,
    val items: List<*>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, value: Any?): Any? = when (kind) {
        0 -> {
            val choreography = value as Choreography
            for (command in items as List<ChoreographyCommand>) {
                command.applyTo(choreography)
            }
            Unit
        }
        1 -> {
            val crew = value as Crew
            for (index in items as List<Number>) {
                // Removals run in list order, and each one shifts later dancers down. For example,
                // indices [1, 2] applied to [a, b, c, d] remove b and then d.
                crew.dancers.removeAt(index.toInt())
            }
            Unit
        }
        2 -> {
            (value as NewFeatureData).shownNewFeatures.addAll(items as Collection<String>)
            Unit
        }
        else -> (receiver as ub.l_2).a < items.size
    }
}
