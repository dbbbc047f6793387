/*
 * Sets a choreography's stage size. When clampToStage is true, it also caps each margin count to
 * fit the new size and sets the grid to the same dimensions.
 */
package app.choreography.repo

import io.realm.kotlin.MutableRealm
import com.alvatro.obnerel.domain.model.choreography.Choreography
import choreography.properties.StageDimensions
import kotlin.math.min

class StageDimensionsApplier(
    val dimensions: StageDimensions,
    val clampToStage: Boolean,
) : Function2<MutableRealm, Any?, Any> {
    override fun invoke(mutableRealm: MutableRealm, value: Any?): Any {
        val choreography = value as Choreography
        choreography.horizontalSquares = dimensions.horizontal
        choreography.verticalSquares = dimensions.vertical

        if (clampToStage) {
            // Each margin is capped at (size - 1) / 2 using integer division, and a smaller
            // current value is kept. For example, 9 columns allow at most 4 side squares, and 8
            // rows allow at most 3.
            choreography.sidestageSquares = min(choreography.sidestageSquares, (dimensions.horizontal - 1) / 2)
            choreography.frontstageSquares = min(choreography.frontstageSquares, (dimensions.vertical - 1) / 2)
            choreography.backstageSquares = min(choreography.backstageSquares, (dimensions.vertical - 1) / 2)

            choreography.horizontalGrid = dimensions.horizontal
            choreography.verticalGrid = dimensions.vertical
        }
        return Unit
    }
}
