package writes

import choreography.properties.StageGrid
import com.alvatro.obnerel.domain.model.choreography.Choreography

/**
 * Write action that sets a choreography's grid (horizontalGrid x verticalGrid) from a StageGrid;
 * used by ChoreographyRepository.updateChoreography with kind 1.
 */
class StageGridWriteAction(
    val kind: Int,
    val grid: StageGrid,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(realm: Any?, value: Any?): Any? {
        val choreography = value as Choreography
        choreography.horizontalGrid = grid.horizontal
        choreography.verticalGrid = grid.vertical
        return Unit
    }
}
