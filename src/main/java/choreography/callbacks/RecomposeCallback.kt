package choreography.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import U.call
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
     * The incoming changed value goes unused; the editor runs again in the given composer (U.call:
     * a real composable called from plain Kotlin, forced, as the captured flags' lowest bit asked).
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // All kinds make the same call.
        when (kind) {
            0 -> composer!!.call { ChoreographyScreens.SinglePropEditor(choreography, didEdit, playerViewModel, stageConfigViewModel, viewModel, stageViewModel) }
            1 -> composer!!.call { ChoreographyScreens.SinglePropEditor(choreography, didEdit, playerViewModel, stageConfigViewModel, viewModel, stageViewModel) }
            else -> composer!!.call { ChoreographyScreens.SinglePropEditor(choreography, didEdit, playerViewModel, stageConfigViewModel, viewModel, stageViewModel) }
        }
    }
}
