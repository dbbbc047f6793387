package choreography.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui3.ChoreographyScreens
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import app.choreo.ui.StageViewModel
import com.alvatro.obnerel.domain.model.choreography.Choreography

// Restarts the composable with its change flags marked for recomposition.
private class RecomposeCallback(
    private val choreography: Choreography,
    private val didEdit: MutableState<Boolean>,
    private val playerViewModel: PlayerViewModel,
    private val stageConfigViewModel: StageConfigViewModel,
    private val viewModel: ChoreographyViewModel,
    private val stageViewModel: StageViewModel,
    private val changedFlags: Int,
    private val kind: Int,
) : (Composer?, Int) -> Unit {
    /**
     * The incoming changed value goes unused; the flags captured at construction are passed on
     * with the lowest bit set, which Compose reads as a request to run rather than skip.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // All kinds make the same call.
        when (kind) {
            0 -> ChoreographyScreens.SinglePropEditor(choreography, didEdit, playerViewModel, stageConfigViewModel, viewModel, stageViewModel, composer, updateChangedFlags(changedFlags or 1))
            1 -> ChoreographyScreens.SinglePropEditor(choreography, didEdit, playerViewModel, stageConfigViewModel, viewModel, stageViewModel, composer, updateChangedFlags(changedFlags or 1))
            else -> ChoreographyScreens.SinglePropEditor(choreography, didEdit, playerViewModel, stageConfigViewModel, viewModel, stageViewModel, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
