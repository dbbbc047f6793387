package choreography.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import U.call
import androidx.compose.ui.graphics.Color
import app.choreography.ui2.StageConfigViewModel
import app.choreography.ui3.ChoreographyScreens
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import app.choreo.ui.StageViewModel
import com.alvatro.obnerel.domain.model.choreography.Choreography

// Restarts one of the editor composables with its change flags marked for recomposition.
private class ChoreographyRecomposeCallback(
    private val color: Color,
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
     * The incoming changed value is ignored; the chosen editor runs again in the given composer
     * (U.call: a real composable called from plain Kotlin, forced, as the captured flags' lowest
     * bit asked).
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // kind 0 restarts the dancer selection editor, 1 the single dancer editor, and any other
        // value the prop selection editor.
        when (kind) {
            0 -> composer!!.call { ChoreographyScreens.DancerSelectionEditor(color, choreography, didEdit, playerViewModel, stageConfigViewModel, viewModel, stageViewModel) }
            1 -> composer!!.call { ChoreographyScreens.SingleDancerEditor(color, choreography, didEdit, playerViewModel, stageConfigViewModel, viewModel, stageViewModel) }
            else -> composer!!.call { ChoreographyScreens.PropSelectionEditor(color, choreography, didEdit, playerViewModel, stageConfigViewModel, viewModel, stageViewModel) }
        }
    }
}
