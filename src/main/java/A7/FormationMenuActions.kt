package A7

import android.content.Context
import androidx.compose.runtime.Composable
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import app.messages.MessageSink
import app.review.ActionTask

/**
 * The menu screen's body (ComposeHelper.MenuScreen). The first commit keeps no menu entries, so it
 * shows nothing.
 */
@Composable
fun onMenuEvent(viewModel: MenuViewModel) {
}

/**
 * The formation toolbar's duplicate button: ActionTask kind 3 (the current formation copied right
 * after itself; at 200 formations only the limit message).
 */
fun duplicateFormation(
    choreographyVm: ChoreographyViewModel,
    formationViewModel: MessageSink,
    musicViewModel: PlayerViewModel,
    context: Context,
) = ActionTask(choreographyVm, formationViewModel, musicViewModel, context).invoke()
