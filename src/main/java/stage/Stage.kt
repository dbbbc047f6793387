package stage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.formation.ChoreographyList
import choreography.properties.StageDimensions
import com.alvatro.obnerel.domain.model.choreography.Choreography

/** Composables that ComposableUpdateLambda (app/stage) restarts under Stage. */
object Stage {
    /**
     * A choreography's stage (kind 3): its stage, sized by [modifier], with the first formation's
     * dancers, as a choreography card previews it.
     */
    @Composable
    fun ChoreographyStage(modifier: Modifier, choreography: Choreography) {
        ChoreographyList(
            modifier,
            choreography.formations.first(),
            choreography.dancerIdOrder,
            StageDimensions(choreography.horizontalSquares, choreography.verticalSquares),
        )
    }
}
