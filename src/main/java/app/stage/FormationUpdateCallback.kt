/*
 * Forwards a formation edit to two view models. It saves the formation at the given position, then
 * seeks the player to snap index formationIndex + 1 in transition mode; for example, index 2 seeks
 * to 3.
 */
package app.stage

import app.player.PlayerViewModel
import app.player.ScrollSnapIndex
import app.player.SnapMode
import com.alvatro.obnerel.domain.model.choreography.Formation

class FormationUpdateCallback(
    val choreographyViewModel: ChoreographyViewModel,
    val playerViewModel: PlayerViewModel,
    val formationIndex: Int,
) : (Int, Formation) -> Unit {

    override fun invoke(position: Int, updatedFormation: Formation) {
        choreographyViewModel.setFormation(position, updatedFormation, true)
        playerViewModel.onSeekPosition(ScrollSnapIndex(formationIndex + 1, true, SnapMode.TRANSITION), 100)
    }
}
