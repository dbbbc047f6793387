package A7

import android.content.Context
import androidx.compose.runtime.Composable
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import com.alvatro.obnerel.domain.model.choreography.Formation
import p7.FormationViewModel

/**
 * The menu screen's body (ComposeHelper.MenuScreen). The first commit keeps no menu entries, so it
 * shows nothing.
 */
@Composable
fun onMenuEvent(viewModel: MenuViewModel) {
}

/**
 * Duplicates the selected formation right after itself (the formation toolbar's duplicate button,
 * like ActionTask kind 3): at 200 formations nothing is added and the limit message is shown.
 */
fun duplicateFormation(
    choreographyVm: ChoreographyViewModel,
    formationViewModel: FormationViewModel,
    musicViewModel: PlayerViewModel,
    context: Context,
) {
    val formations = choreographyVm.formations.value
    if (formations.size >= 200) {
        formationViewModel.showLimitReached()
        return
    }
    val index = musicViewModel.selectedFormationFlow.value.coerceIn(0, formations.size - 1)
    val updated = ArrayList<Formation>(formations)
    updated.add(index + 1, Formation(formations[index], true))
    choreographyVm.reorderFormations(index + 1, updated)
    formationViewModel.showMessage(context.resources.getString(2131886299))
}
